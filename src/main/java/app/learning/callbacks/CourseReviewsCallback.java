/*
 * Applies a reviews response to the course detail screen. It requires a 2xx status and a success
 * flag of "1", then rebuilds reviewItems from the body. The list goes to a ReviewsAdapter on
 * reviewsList, or the review card is hidden when no reviews came back.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.ReviewsAdapter;
import com.zalririx.vcec.model.Learning.Reviews;
import com.zalririx.vcec.model.Learning.ReviewsItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the reviews list on the course detail screen. The reviews are stored in
 * detail.reviewItems.
 */
public final class CourseReviewsCallback implements Callback<Reviews> {

    public final CourseDetail detail;

    public CourseReviewsCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<Reviews> call, Response<Reviews> response) {

        if (response.isSuccessful()) {

            // Any flag other than "1", compared ignoring case, leaves the current reviews on
            // screen.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<ReviewsItem> res = response.body().getData();

                // Cleared first so that a second response replaces the reviews instead of adding
                // to them.
                detail.reviewItems.clear();
                detail.reviewItems.addAll(res);


                if (detail.reviewItems != null && detail.reviewItems.size() > 0) {
                    ReviewsAdapter rv2 = new ReviewsAdapter(detail, detail.reviewItems);
                    detail.reviewsList.setAdapter(rv2);
                } else {
                    // This callback never sets reviewCard back to visible, so the card stays
                    // hidden even if a later response has reviews.
                    detail.reviewCard.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * Network failures are dropped silently.
     */
    @Override
    public void onFailure(Call<Reviews> call, Throwable t) {

    }
}
