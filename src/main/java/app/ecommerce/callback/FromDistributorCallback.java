/*
 * Retrofit callback for the home screen's distributor row. A successful reply with success "1"
 * replaces the contents of home.distributors. When that list is non-empty, a new
 * DistributorAdapter is attached to distributorList. Failed calls and other replies change
 * nothing.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcomFromDistributor;

import ecommerce.adapters.DistributorAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.distributors and shows it in distributorList: products of distributor sellers.
 */
public final class FromDistributorCallback implements Callback<EcomFromDistributor> {
    public final EcommerceHome home;

    public FromDistributorCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcomFromDistributor> call, Response<EcomFromDistributor> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            // An empty reply empties the list but leaves any adapter set by an earlier reply in
            // place.
            home.distributors.clear();
            home.distributors.addAll(response.body().getData());
            if (home.distributors.size() > 0) {
                home.distributorList.setAdapter(new DistributorAdapter(home, home.distributors));
            }
        }
    }

    @Override
    public void onFailure(Call<EcomFromDistributor> call, Throwable t) {

    }
}
