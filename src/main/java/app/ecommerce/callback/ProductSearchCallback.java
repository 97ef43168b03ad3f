/*
 * Retrofit callback for a product search. When the HTTP reply succeeds and its success field is
 * "1", the results replace the contents of search.products in place. A new SearchResultAdapter
 * over that list is then set on search.productList. Other replies and failed calls leave the
 * screen as it was.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceSearch;
import com.zalririx.vcec.model.ecommerce.EcoSearch;
import com.zalririx.vcec.model.ecommerce.EcoSearchItem;

import ecommerce.adapters.SearchResultAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the search screen's product results.
 */
public final class ProductSearchCallback implements Callback<EcoSearch> {
    public final EcommerceSearch search;

    public ProductSearchCallback(EcommerceSearch search) {
        this.search = search;
    }

    @Override
    public void onResponse(Call<EcoSearch> call, Response<EcoSearch> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoSearchItem> data = response.body().getData();
                // Refilled rather than reassigned, so search.products stays the single list that
                // the activity and each new adapter share.
                search.products.clear();
                search.products.addAll(data);
                // With no results, the old adapter stays attached.
                if (search.products != null && search.products.size() > 0) {
                    SearchResultAdapter adapter = new SearchResultAdapter(search, search.products);
                    search.productList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoSearch> call, Throwable t) {
    }
}
