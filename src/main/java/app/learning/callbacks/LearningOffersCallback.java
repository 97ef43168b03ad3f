/*
 * Builds the offers slider on the learning screen from a 2xx response whose success flag is "1".
 * The offers replace activity.offerItems. A non-empty list shows offersContainer, puts an
 * OffersPagerAdapter on promoPager and ties promoIndicator to that pager; an empty list hides the
 * container.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import app.learning.adapter.OffersPagerAdapter;
import com.zalririx.vcec.model.Learning.LearingOffersItem;
import com.zalririx.vcec.model.Learning.LearningOffers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets up the offers pager and its indicator, storing the offers in activity.offerItems.
 */
public final class LearningOffersCallback implements Callback<LearningOffers> {

    public final LearningActivity activity;

    public LearningOffersCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LearningOffers> call, Response<LearningOffers> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<LearingOffersItem> res = response.body().getData();

                // The list is replaced so that the pager shows only the latest offers.
                activity.offerItems.clear();
                activity.offerItems.addAll(res);


                if (activity.offerItems != null && activity.offerItems.size() > 0) {
                    // Made visible explicitly, so a container hidden by an earlier empty response
                    // reappears.
                    activity.offersContainer.setVisibility(View.VISIBLE);

                    // The body runs once per offer but repeats the same setup on the same views
                    // each time, so the end state is that of one pass. With three offers, three
                    // adapters are built and the pager keeps the last one.
                    for (int i = 0; i < activity.offerItems.size(); i++) {
                        activity.promoIndicator.setCentered(true);
                        OffersPagerAdapter sliderr = new OffersPagerAdapter(activity, activity.offerItems);
                        activity.promoPager.setAdapter(sliderr);

                        // The pager gets its adapter before the indicator is attached to it.
                        activity.promoIndicator.setViewPager(activity.promoPager);
                        final float density = activity.getResources().getDisplayMetrics().density;
                        // The radius is twice the screen density; at density 3.0 it is 6.
                        activity.promoIndicator.setRadius(2 * density);

                        // The listener's methods are all empty, so page changes do nothing extra.
                        activity.promoIndicator.setOnPageChangeListener(new LearningOffersPageChangeListener());
                    }
                } else {
                    activity.offersContainer.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Failures leave the offers section as it was.
     */
    @Override
    public void onFailure(Call<LearningOffers> call, Throwable t) {

    }
}
