package app.student.ui;

import android.view.View;

import app.learning.adapters.VideoChapterAdapter;
import com.zalririx.vcec.activities.learning.Student.VideoChapter;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoList;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video chapter callback
 * Handles video chapter data binding and adapter setup
 */
public final class VideoChapterCallback implements Callback<MyCourseDemoVideoList> {
    public final VideoChapter chapterActivity;

    public VideoChapterCallback(VideoChapter activity) {
        this.chapterActivity = activity;
    }

    @Override
    public void onResponse(Call<MyCourseDemoVideoList> call, Response<MyCourseDemoVideoList> response) {
        // Hide loading state
        chapterActivity.progressBar.setVisibility(View.GONE);
        // No success flag is checked here; any 2xx response replaces the chapter list.
        if (response.isSuccessful()) {
            
            // Get video chapter data
            List<MyCourseDemoVideoListData> videoList = response.body().getData();
            
            // Clear existing data and update with new video list
            chapterActivity.items.clear();
            // Replaces the previous chapters rather than appending to them.
            chapterActivity.items.addAll(videoList);
            
            if (chapterActivity.items != null) {
                // Setup video chapter adapter
                VideoChapterAdapter videoAdapter = new VideoChapterAdapter(chapterActivity, chapterActivity.items);
                // With an empty list, an adapter over the empty list is set and no empty-state
                // view is shown, so the earlier rows go.
                chapterActivity.courseRecycler.setAdapter(videoAdapter);
            }
        }
    }

    /**
     * Failures hide the progress bar.
     */
    @Override
    public void onFailure(Call<MyCourseDemoVideoList> call, Throwable t) {
        chapterActivity.progressBar.setVisibility(View.GONE);
    }
}
