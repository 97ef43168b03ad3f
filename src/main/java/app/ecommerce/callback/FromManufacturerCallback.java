/*
 * Retrofit callback for the home screen's manufacturer row. A successful reply whose success field
 * is "1" refills home.manufacturers in place. If any items came back, a new ManufacturerAdapter
 * over that list goes on manufacturerList. Other replies and failed calls are ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcomFromManufacturer;

import ecommerce.adapters.ManufacturerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.manufacturers and shows it in manufacturerList: products of manufacturer sellers.
 */
public final class FromManufacturerCallback implements Callback<EcomFromManufacturer> {
    public final EcommerceHome home;

    public FromManufacturerCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcomFromManufacturer> call, Response<EcomFromManufacturer> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            // The list is refilled rather than reassigned. An empty reply empties it without
            // removing the adapter already shown.
            home.manufacturers.clear();
            home.manufacturers.addAll(response.body().getData());
            if (home.manufacturers.size() > 0) {
                home.manufacturerList.setAdapter(new ManufacturerAdapter(home, home.manufacturers));
            }
        }
    }

    @Override
    public void onFailure(Call<EcomFromManufacturer> call, Throwable t) {

    }
}
