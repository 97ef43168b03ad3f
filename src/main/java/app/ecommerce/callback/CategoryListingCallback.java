/*
 * Handles the product reply for the category listing screen. On a 2xx status with flag "1" it
 * replaces listing.products with the returned items and attaches a new ProductAdapter to
 * productList. Other flags, non-2xx statuses and failed calls change nothing beyond the progress
 * bar.
 */
package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceCategoryListing;
import com.zalririx.vcec.model.Product;
import com.zalririx.vcec.model.ProductItem;

import adapters.ProductAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryListingCallback implements Callback<Product> {
    public final EcommerceCategoryListing listing;

    @Override
    public void onResponse(Call<Product> call, Response<Product> response) {
        // Any reply hides the progress bar, whatever the status and flag say.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<ProductItem> data = response.body().getData();
                // The list is cleared and refilled in place. When the reply holds no items the
                // list ends empty, no new adapter is attached, and productList keeps whatever
                // adapter it had.
                listing.products.clear();
                listing.products.addAll(data);
                if (listing.products != null && listing.products.size() > 0) {
                    ProductAdapter adapter = new ProductAdapter(listing,listing.products);
                    listing.productList.setAdapter(adapter);
                }
            }
        }
    }

    public CategoryListingCallback(EcommerceCategoryListing listing) {
        this.listing = listing;
    }

    @Override
    public void onFailure(Call<Product> call, Throwable t) {
        listing.progressBar.setVisibility(View.GONE);
    }
}
