/*
 * Loads a course's reviews into the course preview screen. A successful reply whose success flag
 * is "1" refills reviewItems and binds them to reviewsList through a ReviewsAdapter, or hides
 * reviewCard when there are none. Failures leave the screen as it was.
 */
package app.tutor2;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.Reviews;
import com.zalririx.vcec.model.Learning.ReviewsItem;

import java.util.List;

import app.learning.adapter.ReviewsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseReviewsCallback implements Callback<Reviews> {
    public final CoursePreview owner;

    public CourseReviewsCallback(CoursePreview coursePreview) {
        this.owner = coursePreview;
    }

    @Override
    public final void onResponse(Call<Reviews> call, Response<Reviews> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ReviewsItem> data = response.body().getData();
            // Review items are kept in reviewItems. Clearing first keeps earlier reviews out.
            owner.reviewItems.clear();
            owner.reviewItems.addAll(data);
            // With zero reviews the card is hidden instead of showing an empty list. This callback
            // never makes the card visible again, so a later non-empty reply sets the adapter
            // while the card stays hidden.
            if (owner.reviewItems != null && owner.reviewItems.size() > 0) {
                ReviewsAdapter reviewsAdapter = new ReviewsAdapter(this.owner, owner.reviewItems);
                owner.reviewsList.setAdapter(reviewsAdapter);
            } else {
                owner.reviewCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<Reviews> call, Throwable t) {
    }
}
