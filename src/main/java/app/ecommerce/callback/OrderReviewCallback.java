package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceOrderReview;
import com.zalririx.vcec.model.ecommerce.EcoOrderReview;
import com.zalririx.vcec.model.ecommerce.EcoOrderReviewItem;

import ecommerce.adapters.OrderReviewAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the order review list from the server reply.
 */
public final class OrderReviewCallback implements Callback<EcoOrderReview> {
    public final EcommerceOrderReview review;

    @Override
    public void onResponse(Call<EcoOrderReview> call, Response<EcoOrderReview> response) {
        if (response.isSuccessful()) {
            // The progress bar is hidden for every 2xx reply, even when the flag is not "1".
            review.progressBar.setVisibility(View.GONE);
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoOrderReviewItem> data = response.body().getData();
                // The list is cleared and refilled rather than replaced, so the activity's own
                // list instance is what the adapter receives.
                review.reviews.clear();
                review.reviews.addAll(data);
                // An empty reply leaves the list empty but keeps the adapter that was attached
                // before.
                if (review.reviews != null && review.reviews.size() > 0) {
                    OrderReviewAdapter adapter = new OrderReviewAdapter(review,review.reviews);
                    review.reviewList.setAdapter(adapter);
                }
            }
        }
    }

    public OrderReviewCallback(EcommerceOrderReview review) {
        this.review = review;
    }

    @Override
    public void onFailure(Call<EcoOrderReview> call, Throwable t) {
    }
}
