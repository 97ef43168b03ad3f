/*
 * Applies the top banner response to the learning screen, but only with a 2xx status and a success
 * flag of "1". The banners replace activity.bannerItems. With banners present, introPager gets a
 * TopBannerAdapter and introIndicator is attached to that pager, centred and sized. With no
 * banners, the pager gets an adapter over the empty list.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.LearningActivity;
import app.learning.adapter.TopBannerAdapter;
import com.zalririx.vcec.model.Learning.TopBanner;
import com.zalririx.vcec.model.Learning.TopBannerItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets up the top banner pager and its page indicator from the banner response, storing the
 * banners in activity.bannerItems.
 */
public final class TopBannerCallback implements Callback<TopBanner> {

    public final LearningActivity activity;

    public TopBannerCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TopBanner> call, Response<TopBanner> response) {
        if (response.isSuccessful()) {

            // The flag is compared ignoring case. Any other value leaves the pager untouched.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TopBannerItem> res = response.body().getData();

                // Clearing keeps old banners from piling up across responses.
                activity.bannerItems.clear();
                activity.bannerItems.addAll(res);


                // With no banners, the pager gets an adapter over the empty list and no view is
                // hidden, unlike the offers section.
                if (activity.bannerItems != null && activity.bannerItems.size() > 0) {


                    // Each pass repeats the same setup on the same pager and indicator. Two
                    // banners build two adapters, and the pager keeps the second.
                    for (int i = 0; i < activity.bannerItems.size(); i++) {
                        activity.introIndicator.setCentered(true);
                        TopBannerAdapter sliderr = new TopBannerAdapter(activity, activity.bannerItems);
                        activity.introPager.setAdapter(sliderr);

                        // The indicator is attached only after the pager has its adapter.
                        activity.introIndicator.setViewPager(activity.introPager);
                        final float density = activity.getResources().getDisplayMetrics().density;
                        // Twice the display density, so density 2.0 gives a radius of 4.
                        activity.introIndicator.setRadius(2 * density);

                        // The listener's callbacks are all empty, so paging triggers no further
                        // work.
                        activity.introIndicator.setOnPageChangeListener(new TopBannerPageChangeListener());
                    }
                } else {
                    // The adapter over the empty list replaces whatever banners the pager showed
                    // before. The indicator keeps its earlier setup.
                    activity.introPager.setAdapter(new TopBannerAdapter(activity, activity.bannerItems));
                }
            }
        }
    }

    /**
     * Failures leave the banner pager as it was.
     */
    @Override
    public void onFailure(Call<TopBanner> call, Throwable t) {

    }
}
