/*
 * Retrofit callback for the home screen's retailer row. A successful reply with success "1"
 * replaces the contents of home.retailers. A non-empty list is then shown through a new
 * EcomFromRetailerAdapter on retailerList. Failures and other replies leave the row as it was.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcomFromRetailer;

import ecommerce.adapters.EcomFromRetailerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.retailers and shows it in retailerList: products of retailer sellers.
 */
public final class FromRetailerCallback implements Callback<EcomFromRetailer> {
    public final EcommerceHome home;

    public FromRetailerCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcomFromRetailer> call, Response<EcomFromRetailer> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            // Cleared in place, so an empty reply keeps the previous adapter attached.
            home.retailers.clear();
            home.retailers.addAll(response.body().getData());
            if (home.retailers.size() > 0) {
                home.retailerList.setAdapter(new EcomFromRetailerAdapter(home, home.retailers));
            }
        }
    }

    @Override
    public void onFailure(Call<EcomFromRetailer> call, Throwable t) {

    }
}
