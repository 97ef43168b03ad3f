/*
 * Runs when the large-slider request returns. Only a 2xx status whose flag is "1" (any letter
 * case) changes the screen, and failed calls are ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoLargeSlider;
import com.zalririx.vcec.model.ecommerce.EcoLargeSliderItem;

import ecommerce.adapters.SliderAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.largeSliderItems and shows it in largeSliderList.
 */
public final class LargeSliderCallback implements Callback<EcoLargeSlider> {

    public final EcommerceHome home;

    public LargeSliderCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoLargeSlider> call, Response<EcoLargeSlider> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoLargeSliderItem> data = response.body().getData();
                // Replacing the contents instead of assigning a new list keeps
                // home.largeSliderItems the same object the new SliderAdapter is built from.
                home.largeSliderItems.clear();
                home.largeSliderItems.addAll(data);

                // With zero items the slider keeps its previous adapter, because no empty adapter
                // is set.
                if (home.largeSliderItems != null && home.largeSliderItems.size() > 0) {
                    SliderAdapter adapter = new SliderAdapter(home,home.largeSliderItems);
                    home.largeSliderList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoLargeSlider> call, Throwable t) {
    }
}
