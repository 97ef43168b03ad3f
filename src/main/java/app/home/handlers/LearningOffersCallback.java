/*
 * Fills the main activity's offer list from an offers reply and shows the offers section, with a
 * pager and centered indicator, when offers exist. Only a successful HTTP call whose success field
 * equals "1", ignoring case, changes anything; failures are ignored and leave the section as it
 * was.
 */
package app.home.handlers;

import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.LearingOffersItem;
import com.zalririx.vcec.model.Learning.LearningOffers;

import java.util.List;

import app.learning.adapter.OffersPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LearningOffersCallback implements Callback<LearningOffers> {
    public final MainActivity activity;

    public LearningOffersCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<LearingOffersItem> itemList = response.body().getData();
            // Clearing first makes a repeated reply replace the offers rather than append to them.
            this.activity.offerItems.clear();
            this.activity.offerItems.addAll(itemList);
            if (this.activity.offerItems != null && this.activity.offerItems.size() > 0) {
                this.activity.offersLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < this.activity.offerItems.size(); i++) {
                    // The indicator is tied to the pager only after the pager has its adapter, and
                    // its radius is 2.0 times screen density, for example 4.0 at a density of 2.0.
                    this.activity.indicator3.setCentered(true);
                    this.activity.slide3Pager.setAdapter(new OffersPagerAdapter(this.activity, this.activity.offerItems));
                    this.activity.indicator3.setViewPager(this.activity.slide3Pager);
                    float density = this.activity.getResources().getDisplayMetrics().density;
                    this.activity.indicator3.setRadius(2.0f * density);
                    this.activity.indicator3.setOnPageChangeListener(new LearningOffersPageListener());
                }
            } else {
                // An empty offer list hides the whole offers section until offers come back.
                this.activity.offersLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<LearningOffers> call, Throwable t) {
    }
}
