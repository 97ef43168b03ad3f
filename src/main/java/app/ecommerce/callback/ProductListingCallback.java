/*
 * Handles the product-listing reply. A 2xx reply with flag "1" replaces listing.products with the
 * returned items. When the list is not empty, it also attaches a new ProductListingAdapter to
 * productList.
 */
package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceProductListing;
import com.zalririx.vcec.model.ecommerce.EcoProductListing;
import com.zalririx.vcec.model.ecommerce.EcoProductListingItem;

import ecommerce.adapters.ProductListingAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductListingCallback implements Callback<EcoProductListing> {
    public final EcommerceProductListing listing;

    public ProductListingCallback(EcommerceProductListing listing) {
        this.listing = listing;
    }

    @Override
    public void onResponse(Call<EcoProductListing> call, Response<EcoProductListing> response) {
        // Hidden on any reply before the status and flag are read, so a non-2xx status or a
        // flag other than "1" also clears the spinner.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoProductListingItem> data = response.body().getData();
                // The list is cleared and then refilled, so listing.products stays the list passed
                // to the adapter. With an empty reply the list ends empty and productList keeps
                // its prior adapter.
                listing.products.clear();
                listing.products.addAll(data);
                if (listing.products != null && listing.products.size() > 0) {
                    ProductListingAdapter adapter = new ProductListingAdapter(listing,listing.products);
                    listing.productList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProductListing> call, Throwable t) {
        // A failed call also hides the progress bar, so the spinner is cleared whichever of the
        // two callbacks runs.
        listing.progressBar.setVisibility(View.GONE);
    }
}
