/*
 * Runs when the latest-deals request returns. Only a 2xx status whose flag equals "1" (any letter
 * case) updates the home screen. Other flags, error statuses and failed calls leave it untouched.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoLatestDeal;
import com.zalririx.vcec.model.ecommerce.EcoLatestDealItem;

import ecommerce.adapters.LatestDealAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.latestDeals and shows it in latestProductList.
 */
public final class LatestDealCallback implements Callback<EcoLatestDeal> {
    public final EcommerceHome home;

    public LatestDealCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoLatestDeal> call, Response<EcoLatestDeal> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoLatestDealItem> data = response.body().getData();
                // The list is refilled in place. With an empty reply home.latestDeals ends empty,
                // and latestProductList keeps its earlier adapter because no new one is created.
                home.latestDeals.clear();
                home.latestDeals.addAll(data);
                if (home.latestDeals != null && home.latestDeals.size() > 0) {
                    LatestDealAdapter adapter = new LatestDealAdapter(home,home.latestDeals);
                    home.latestProductList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoLatestDeal> call, Throwable t) {
    }
}
