/*
 * Runs when the trending request returns. Only a 2xx status whose flag equals "1" (any letter
 * case) updates the home screen, and failed calls leave it unchanged.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoTrending;
import com.zalririx.vcec.model.ecommerce.EcoTrendingItem;

import ecommerce.adapters.TrendingAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.trendingItems and shows it in trendingList.
 */
public final class TrendingCallback implements Callback<EcoTrending> {
    public final EcommerceHome home;

    public TrendingCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoTrending> call, Response<EcoTrending> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoTrendingItem> data = response.body().getData();
                // The list is cleared and refilled rather than reassigned, so home.trendingItems
                // stays the same list object handed to the new TrendingAdapter.
                home.trendingItems.clear();
                home.trendingItems.addAll(data);
                // Zero items means no adapter is set, and trendingList keeps its previous one.
                if (home.trendingItems != null && home.trendingItems.size() > 0) {
                    TrendingAdapter adapter = new TrendingAdapter(home,home.trendingItems);
                    home.trendingList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoTrending> call, Throwable t) {
    }
}
