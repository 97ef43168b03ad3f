/*
 * Handles the related-products reply on the product detail screen. On a success reply it replaces
 * detail.relatedProducts with the returned items and, if any came back, binds them to
 * relatedRecycler through NewestOfferAdapter2. An empty list leaves the recycler's previous
 * adapter in place, and failures are ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoRelated;
import com.zalririx.vcec.model.ecommerce.EcoRelatedItem;

import java.util.List;

import ecommerce.adapters.NewestOfferAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RelatedProductsCallback implements Callback<EcoRelated>
{
   public final EcoProductDetail detail;


    public RelatedProductsCallback(EcoProductDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public final void onResponse(Call<EcoRelated> call, Response<EcoRelated> response)
    {
        // body() is read only once isSuccessful() holds; success is the string "1", compared
        // ignoring case.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoRelatedItem> recommendProducts = response.body().getData();
            detail.relatedProducts.clear();
            detail.relatedProducts.addAll(recommendProducts);
            if (detail.relatedProducts != null && detail.relatedProducts.size() > 0)
            {
                NewestOfferAdapter2 adapter = new NewestOfferAdapter2(detail, detail.relatedProducts);
                detail.relatedRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onFailure(Call<EcoRelated> call, Throwable t) { }
}
