/*
 * Selects one lesson row when it is tapped. It stores the row's position in the adapter, redraws
 * every row so the highlight moves, and then reports the position and the lesson's video link to
 * the adapter's callback.
 */
package app.tutor;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

public final class TutorVideoClickListener implements View.OnClickListener {
    public final TutorCourseVideoAdapter adapter;
    public final int position;
    public final TutorVideoModelListItem video;

    @Override
    public void onClick(View view) {
        // The selection is stored before the refresh, so every row is rebound against the new
        // value.
        int selected = adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        adapter.listener.onResult(selected, video.getVideo_link());
    }


    public TutorVideoClickListener(TutorCourseVideoAdapter adapter, int position, TutorVideoModelListItem video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }
}
