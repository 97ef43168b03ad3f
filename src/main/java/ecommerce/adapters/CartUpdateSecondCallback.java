/*
 * Handles the reply to a quantity update sent when any cart spinner entry but the first is picked;
 * successful replies have their data compared with "true", and failures are ignored.
 */
package ecommerce.adapters;

import com.zalririx.vcec.model.ecommerce.EcoUpdateCart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CartUpdateSecondCallback implements Callback<EcoUpdateCart> {
    @Override
    public void onResponse(Call<EcoUpdateCart> call, Response<EcoUpdateCart> response) {
        if (response.isSuccessful()) {
            if (response.body().getData().equals("true")) {
            }
        }
    }

    @Override
    public void onFailure(Call<EcoUpdateCart> call, Throwable t) {

    }
}
