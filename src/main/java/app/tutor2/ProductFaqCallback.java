/*
 * Loads a product's FAQ reply into the activity's list and shows it in its RecyclerView. A reply
 * counts only when the HTTP call succeeds and the body's success field is "1". Failures just hide
 * the progress bar.
 */
package app.tutor2;

import android.view.View;

import androidx.annotation.NonNull;

import app.tutor.TutorFaqAdapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddProductFaq;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductFaqCallback implements Callback<CourseFaqModel> {
    public final TutorAddProductFaq productFaqActivity;
    public ProductFaqCallback(TutorAddProductFaq productFaqActivity) {
        this.productFaqActivity = productFaqActivity;
    }

    @Override
    public void onResponse(@NonNull Call<CourseFaqModel> call, @NonNull Response<CourseFaqModel> response) {
        // On a non-success HTTP status nothing changes, and the progress bar stays visible.
        if (response.isSuccessful()) {
            productFaqActivity.progressBar.setVisibility(View.GONE);

            // The flag is compared ignoring case; any other value leaves the list as it was.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> items = response.body().getData();
                // The list is cleared and refilled in place, so the list object the activity holds
                // stays the same.
                productFaqActivity.list.clear();
                productFaqActivity.list.addAll(items);

                // An empty list attaches no adapter; the previous one is told its rows changed.
                if (productFaqActivity.list != null && productFaqActivity.list.size() > 0) {
                    TutorFaqAdapter faqAdapter = new TutorFaqAdapter(productFaqActivity, productFaqActivity.list);
                    productFaqActivity.recyclerView.setAdapter(faqAdapter);
                } else if (productFaqActivity.recyclerView.getAdapter() != null) {
                    productFaqActivity.recyclerView.getAdapter().notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CourseFaqModel> call, @NonNull Throwable t) {
        // No message is shown on failure.
        productFaqActivity.progressBar.setVisibility(View.GONE);
    }
}
