/*
 * Opens the video screen for one chapter when its row is tapped, passing the chapter id and the
 * chapter's own course id as extras.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseVideo;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;

public final class OpenVideoListener implements View.OnClickListener {
    public final VideoChapterAdapter adapter;
    public final TutorCourseChapterModelList chapter;

    public OpenVideoListener(VideoChapterAdapter adapter, TutorCourseChapterModelList chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View v) {
        // Started from the adapter's context, which that adapter's constructor requires to be a
        // TutorCreateVideoChapter activity.
        Intent intent = new Intent(this.adapter.context, TutorAddCourseVideo.class);
        intent.putExtra("chapter_id", chapter.getId());
        intent.putExtra("course_id", chapter.getCourse_id());
        this.adapter.context.startActivity(intent);
    }
}
