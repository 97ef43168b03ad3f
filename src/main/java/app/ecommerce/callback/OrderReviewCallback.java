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
        // The progress bar is hidden for every reply, even when the status is not 2xx or the flag
        // is not "1".
        review.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoOrderReviewItem> data = response.body().getData();
                // The list is cleared and refilled rather than replaced, so the activity's own
                // list instance is what the adapter receives.
                review.reviews.clear();
                review.reviews.addAll(data);
                // An empty reply leaves the list empty and sets an adapter over it, so the earlier
                // rows go.
                if (review.reviews != null) {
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
        review.progressBar.setVisibility(View.GONE);
    }
}
