package app.student.ui;

import android.view.View;

import app.tutor.TutorCourseVideoAdapter;
import com.zalririx.vcec.activities.learning.Student.VideoLesson;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video lesson callback
 * Handles video lesson data binding and adapter setup
 */
public final class VideoLessonCallback implements Callback<TutorVideoModelList> {
    public final VideoLesson lessonActivity;

    public VideoLessonCallback(VideoLesson activity) {
        this.lessonActivity = activity;
    }

    @Override
    public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
        // Hide loading state
        lessonActivity.progressBar.setVisibility(View.GONE);
        // No success flag is checked; any 2xx response replaces the lesson items.
        if (response.isSuccessful()) {
            
            // Get video lesson data
            List<TutorVideoModelListItem> lessonList = response.body().getData();
            
            // Clear existing data and update with new lesson list
            lessonActivity.items.clear();
            // Replaces the previous lessons rather than appending to them.
            lessonActivity.items.addAll(lessonList);
            
            if (lessonActivity.items != null) {
                // Setup video lesson adapter
                lessonActivity.lessonList.setAdapter(lessonActivity.adapter);
                TutorCourseVideoAdapter videoAdapter = lessonActivity.adapter;
                
                // Reads each video link; the values are not used
                for (int i = 0; i < videoAdapter.videos.size(); i++) {
                    videoAdapter.videos.get(i).getVideo_link();
                }
            }
        }
    }

    /**
     * Failures hide the progress bar.
     */
    @Override
    public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
        lessonActivity.progressBar.setVisibility(View.GONE);
    }
}
