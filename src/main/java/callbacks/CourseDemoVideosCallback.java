/*
 * Retrofit callback for the course detail's demo video request. A reply counts only when it is an
 * HTTP success whose success field equals "1", ignoring case. In that case its videos either feed
 * a new DemoVideoAdapter or, if there are none, give way to the course thumbnail loaded with
 * Glide. A reply that is not a success changes nothing.
 */
package callbacks;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;

import java.util.List;

import app.learning.adapter.DemoVideoAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the demo video list on the course detail screen. The videos are stored in
 * detail.demoVideoItems; with no videos the course thumbnail is shown instead.
 */
public final class CourseDemoVideosCallback implements Callback<CourseDemoVideoModel> {

    public final CourseDetail detail;

    public CourseDemoVideosCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CourseDemoVideoModel> call, Response<CourseDemoVideoModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseDemoVideoModelData> res = response.body().getData();
                // Clearing before adding means a repeated reply replaces the videos instead of
                // appending to them.
                detail.demoVideoItems.clear();
                detail.demoVideoItems.addAll(res);
                if (detail.demoVideoItems != null && detail.demoVideoItems.size() > 0) {
                    // The thumbnail is hidden so that the video list takes its place.
                    detail.thumbnailImage.setVisibility(View.GONE);
                    DemoVideoAdapter adapter = new DemoVideoAdapter(detail, detail.demoVideoItems);
                    detail.demoVideosList.setAdapter(adapter);
                } else {
                    detail.thumbnailImage.setVisibility(View.VISIBLE);
                    // Glide uses detail.activity as its context and loads detail.courseThumbnail
                    // into the same view that was shown.
                    Glide.with(detail.activity)
                            .load(detail.courseThumbnail)
                            .into(detail.thumbnailImage);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseDemoVideoModel> call, Throwable t) {
        // Same fallback as an empty list, so a network error still leaves the course with a
        // picture.
        detail.thumbnailImage.setVisibility(View.VISIBLE);
        Glide.with(detail.activity)
                .load(detail.courseThumbnail)
                .into(detail.thumbnailImage);
    }
}
