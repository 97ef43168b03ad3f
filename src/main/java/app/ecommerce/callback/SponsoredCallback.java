/*
 * Handles the sponsored-items reply for the home screen. On a 2xx status with flag "1" it refills
 * home.sponsored in place. When the list holds at least one item, it attaches a new
 * SponsoredAdapter to sponsoredList. Other statuses, flags and failed calls leave the screen
 * unchanged.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.Sponsored;
import com.zalririx.vcec.model.ecommerce.SponsoredItem;

import ecommerce.adapters.SponsoredAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SponsoredCallback implements Callback<Sponsored> {
    public final EcommerceHome home;

    public SponsoredCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<Sponsored> call, Response<Sponsored> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<SponsoredItem> data = response.body().getData();
                // With an empty reply the list is emptied, but sponsoredList keeps its earlier
                // adapter.
                home.sponsored.clear();
                home.sponsored.addAll(data);
                if (home.sponsored != null && home.sponsored.size() > 0) {
                    SponsoredAdapter adapter = new SponsoredAdapter(home,home.sponsored);
                    home.sponsoredList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Sponsored> call, Throwable t) {
    }
}
