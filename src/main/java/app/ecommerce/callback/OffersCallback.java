package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.Deal;
import com.zalririx.vcec.model.DealItem;

import java.util.List;

import adapters.DealSliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.offers with the store offers and shows them in the second home slider, the one
 * DealsCallback also fills.
 */
public final class OffersCallback implements Callback<Deal> {
    public final EcommerceHome home;

    public OffersCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<Deal> call, Response<Deal> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<DealItem> data = response.body().getData();
                home.offers.clear();
                home.offers.addAll(data);
                // An empty reply clears home.offers but does not replace the adapter already set.
                if (home.offers != null && home.offers.size() > 0) {
                    DealSliderAdapter adapter = new DealSliderAdapter(home, home.offers);
                    home.slider2.setAdapter(adapter);
                    home.sliderIndicator2.setViewPager(home.slider2);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Deal> call, Throwable t) {

    }
}
