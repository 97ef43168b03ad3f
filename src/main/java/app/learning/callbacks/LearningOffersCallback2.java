/*
 * Retrofit callback that fills the sub-category screen's offer banner. When the success flag is
 * "1" it refills offerItems. With at least one offer, it sets an OffersPagerAdapter on the banner
 * pager, binds the indicator to that pager, sizes the indicator's dots and attaches an
 * OffersPageChangeListener. Failures, non-"1" flags and empty results leave the banner as it was.
 */
package app.learning.callbacks;

import app.learning.adapter.OffersPagerAdapter;

import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.model.Learning.LearingOffersItem;
import com.zalririx.vcec.model.Learning.LearningOffers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LearningOffersCallback2 implements Callback<LearningOffers> {

    public final LearningSubCategory subCategory;

    public LearningOffersCallback2(LearningSubCategory category) {
        this.subCategory = category;
    }

    @Override
    public void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<LearingOffersItem> list = response.body().getData();
                subCategory.offerItems.clear();
                subCategory.offerItems.addAll(list);
                if (subCategory.offerItems != null) {
                    if (subCategory.offerItems.size() > 0) {
                        // The loop body does not read i, so each pass applies the same adapter and
                        // indicator setup over the whole list.
                        for (int i = 0; i < subCategory.offerItems.size(); i++) {

                            subCategory.bannerIndicator.setCentered(true);

                            OffersPagerAdapter adapter = new OffersPagerAdapter(subCategory, subCategory.offerItems);
                            subCategory.bannerPager.setAdapter(adapter);
                            subCategory.bannerIndicator.setViewPager(subCategory.bannerPager);
                            // The radius is set in pixels from 2 dp times the screen density; for
                            // example, a density of 3.0 gives a 6-pixel radius.
                            final float density = subCategory.getResources().getDisplayMetrics().density;
                            subCategory.bannerIndicator.setRadius(2 * density);
                            // The listener attached here has empty callbacks, so page changes
                            // trigger nothing further.
                            subCategory.bannerIndicator.setOnPageChangeListener(new OffersPageChangeListener());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<LearningOffers> call, Throwable t) {

    }
}
