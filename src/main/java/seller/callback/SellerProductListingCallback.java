/*
 * Shows the seller's products on the SellerProductListing screen. The progress bar is hidden on
 * every reply and on failure. On a reply whose success is "1", the rows replace listing.products
 * and a new SellerProductAdapter over that list is set on productRecycler, even when the list is
 * empty. A failure or another success value leaves the list as it was.
 */
package seller.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.Seller.SellerProductListing;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductListingItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductListingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seller.adapters.SellerProductAdapter;

public final class SellerProductListingCallback implements Callback<SellerProductListingModel> {
    public final SellerProductListing listing;

    public SellerProductListingCallback(SellerProductListing listing) {
        this.listing = listing;
    }

    @Override
    public void onResponse(Call<SellerProductListingModel> call, Response<SellerProductListingModel> response) {
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<SellerProductListingItem> sellerProductListingItems = response.body().getData();
                // Clearing before addAll keeps only the latest reply's products in the shared list
                // that the adapter reads.
                listing.products.clear();
                listing.products.addAll(sellerProductListingItems);
                if (listing.products != null) {

                    // A new adapter is set on every response, so an empty one also replaces any
                    // earlier adapter in the recycler.
                    SellerProductAdapter productAdapter = new SellerProductAdapter(
                            listing, listing.products);
                    listing.productRecycler.setAdapter(productAdapter);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<SellerProductListingModel> call, Throwable t) {
        listing.progressBar.setVisibility(View.GONE);
    }
}
