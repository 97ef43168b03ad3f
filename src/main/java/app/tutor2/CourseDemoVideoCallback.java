/*
 * Fills the demo video section of the course preview from the server reply. When the success flag
 * is "1", the preview's demoVideoItems list is replaced with the returned items. A non-empty list
 * hides the thumbnail and is shown through a new DemoVideoAdapter. An empty list shows the course
 * thumbnail instead, loaded with Glide. Other flags, unsuccessful HTTP codes and failures change
 * nothing on screen.
 */
package app.tutor2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;

import java.util.List;

import app.learning.adapter.DemoVideoAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseDemoVideoCallback implements Callback<CourseDemoVideoModel> {
    public final CoursePreview coursePreview;

    public CourseDemoVideoCallback(CoursePreview coursePreview) {
        this.coursePreview = coursePreview;
    }

    @Override
    public final void onResponse(Call<CourseDemoVideoModel> call, Response<CourseDemoVideoModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseDemoVideoModelData> courseDemoVideoModelData = response.body().getData();
                // Clearing before adding replaces the list instead of appending to it, so a
                // repeated load does not duplicate items. The adapter built below reads this same
                // list object.
                coursePreview.demoVideoItems.clear();
                coursePreview.demoVideoItems.addAll(courseDemoVideoModelData);
                if (coursePreview.demoVideoItems != null && coursePreview.demoVideoItems.size() > 0) {
                    coursePreview.thumbnailImage.setVisibility(View.GONE);
                    DemoVideoAdapter demoVideoAdapter = new DemoVideoAdapter(coursePreview, coursePreview.demoVideoItems);
                    coursePreview.demoVideosList.setAdapter(demoVideoAdapter);
                } else {
                    // With no demo videos, the thumbnail image takes the list's place. Glide is
                    // bound to the preview's activity and loads the courseThumbnail value into the
                    // image.
                    coursePreview.thumbnailImage.setVisibility(View.VISIBLE);
                    Glide.with(coursePreview.activity)
                            .load(coursePreview.courseThumbnail)
                            .into(coursePreview.thumbnailImage);
                }

            }
        }
    }

    /**
     * A failure is ignored, and the preview keeps whatever it showed before.
     */
    @Override
    public final void onFailure(Call<CourseDemoVideoModel> call, Throwable t) {
    }
}
