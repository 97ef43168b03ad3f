/*
 * Handles a discount reply for the home screen. On a 2xx status with flag "1" it replaces
 * home.trending's contents with the returned discount items and, when there are any, attaches a
 * new DiscountAdapter to discountList. Non-2xx statuses, other flags and failed calls leave the
 * screen unchanged.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoDiscount;
import com.zalririx.vcec.model.ecommerce.EcoDiscountItem;

import ecommerce.adapters.DiscountAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DiscountCallback implements Callback<EcoDiscount> {
    public final EcommerceHome home;

    public DiscountCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoDiscount> call, Response<EcoDiscount> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoDiscountItem> data = response.body().getData();
                // The discount items go into home.trending, which is refilled in place rather than
                // replaced.
                home.trending.clear();
                home.trending.addAll(data);
                if (home.trending != null && home.trending.size() > 0) {
                    DiscountAdapter adapter = new DiscountAdapter(home,home.trending);
                    home.discountList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoDiscount> call, Throwable t) {
    }
}
