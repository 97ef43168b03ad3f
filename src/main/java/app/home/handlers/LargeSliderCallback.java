/*
 * Loads the large banner slider on the main activity from a slider reply: it hides the shared
 * progress bar, refills the activity's slider list, and binds the pager and its page indicator
 * when items exist. The list only changes when the HTTP call succeeds and the body's success field
 * equals "1", ignoring case. On failure the error text is shown as a toast.
 */
package app.home.handlers;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.LargeSlider;
import com.zalririx.vcec.model.LargeSliderItem;

import java.util.List;

import adapters.LargeSliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LargeSliderCallback implements Callback<LargeSlider> {
    public final MainActivity activity;

    public LargeSliderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<LargeSlider> call, Response<LargeSlider> response) {
        // The spinner is hidden on any reply, even when success is not "1". A failure
        // hides it in onFailure.
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<LargeSliderItem> itemList = response.body().getData();
                // Clearing before adding makes each reply replace the slider items rather than add
                // to them.
                this.activity.largeSliderItems.clear();
                this.activity.largeSliderItems.addAll(itemList);
                if (this.activity.largeSliderItems != null && this.activity.largeSliderItems.size() > 0) {
                    for (int i = 0; i < this.activity.largeSliderItems.size(); i++) {
                        // For a non-empty list the indicator is centered, tied to the pager only
                        // after the pager has its adapter, and given a radius of 2.0 times screen
                        // density, so 6.0 at a density of 3.0.
                        this.activity.slideIndicator.setCentered(true);
                        this.activity.largeSlidePager.setAdapter(new LargeSliderAdapter(this.activity, this.activity.largeSliderItems));
                        this.activity.slideIndicator.setViewPager(this.activity.largeSlidePager);
                        float density = this.activity.getResources().getDisplayMetrics().density;
                        this.activity.slideIndicator.setRadius(2.0f * density);
                        this.activity.slideIndicator.setOnPageChangeListener(new LargeSliderPageListener());
                    }
                } else {
                    // An empty result still sets an adapter over the empty list, so the pager
                    // shows no pages instead of earlier ones.
                    this.activity.largeSlidePager.setAdapter(new LargeSliderAdapter(this.activity, this.activity.largeSliderItems));
                }
            }
        }
    }

    /**
     * Failures hide the spinner and show the error; the slider keeps whatever it showed before.
     */
    @Override
    public final void onFailure(Call<LargeSlider> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, t.toString(), Toast.LENGTH_SHORT).show();
    }
}
