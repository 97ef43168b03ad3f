/*
 * Handles the demo video reply for a DemoVideoLesson screen by replacing its items list and
 * attaching the screen's existing adapter to the recycler view. It checks only the HTTP status,
 * not a success field, and creates no new adapter.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.DemoVideoLesson;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DemoVideoLessonCallback implements Callback<TutorVideoModelList> {
    public final DemoVideoLesson demoVideoLesson;

    public DemoVideoLessonCallback(DemoVideoLesson video) {
        demoVideoLesson = video;
    }

    @Override
    public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
        demoVideoLesson.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The reply data is copied into demoVideoLesson.items. The adapter attached below is
            // the screen's own and is not rebuilt from this list here.
            List<TutorVideoModelListItem> results = response.body().getData();
            demoVideoLesson.items.clear();
            demoVideoLesson.items.addAll(results);
            if (demoVideoLesson.items != null) {
                demoVideoLesson.recyclerView.setAdapter(demoVideoLesson.adapter);

                // Reads every video link of the adapter; the values are not used.
                for (int i = 0; i < demoVideoLesson.adapter.videos.size(); i++) {
                    demoVideoLesson.adapter.videos.get(i).getVideo_link();
                }

            }
        }
    }

    @Override
    public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
        // Only the progress bar is hidden; no message is shown.
        demoVideoLesson.progressBar.setVisibility(View.GONE);
    }
}
