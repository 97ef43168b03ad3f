/*
 * Retrofit callback for the product page's recommendations. A successful reply with success "1"
 * replaces the contents of detail.recommendedProducts. If any items came back, a new
 * RecommendedAdapter over that list goes on detail.recommendedRecycler. Unsuccessful replies and
 * failed calls are ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoRecommednedItem;
import com.zalririx.vcec.model.ecommerce.EcoRecommended;

import java.util.List;

import ecommerce.adapters.RecommendedAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the recommended list on the product detail page. The items go to
 * detail.recommendedProducts; detail.relatedProducts holds the related products.
 */
public final class RecommendedProductsCallback implements Callback<EcoRecommended> {
    public final EcoProductDetail detail;

    public RecommendedProductsCallback(EcoProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<EcoRecommended> call, Response<EcoRecommended> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<EcoRecommednedItem> data = response.body().getData();
            // Cleared first, so a repeated call replaces the items instead of appending to them.
            detail.recommendedProducts.clear();
            detail.recommendedProducts.addAll(data);
            // No adapter is set for an empty reply.
            if (detail.recommendedProducts != null && detail.recommendedProducts.size() > 0) {
                RecommendedAdapter adapter = new RecommendedAdapter(detail, detail.recommendedProducts);
                detail.recommendedRecycler.setAdapter(adapter);
            }
        }
    }

    /**
     * A failure leaves whatever list and adapter were already shown.
     */
    @Override
    public void onFailure(Call<EcoRecommended> call, Throwable t) {
    }
}
