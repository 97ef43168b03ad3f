package app.home.handlers;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Affiliate.AffiliateCategory;
import com.zalririx.vcec.model.Affiliate.AffiliateCategoryData;

import java.util.List;

import affiliate.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the affiliate category list.
 */
public final class AffiliateCategoryCallback implements Callback<AffiliateCategory> {
    public final MainActivity activity;

    public AffiliateCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<AffiliateCategory> call, Response<AffiliateCategory> response) {
        // The spinner is hidden on any reply, even when success is not "1". A failure
        // hides it in onFailure.
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateCategoryData> itemList = response.body().getData();
                // Clearing first means a repeated response replaces the list instead of appending
                // to it. An empty result sets an adapter over the empty list.
                this.activity.affiliateCategoryItems.clear();
                this.activity.affiliateCategoryItems.addAll(itemList);
                if (this.activity.affiliateCategoryItems != null) {
                    this.activity.affiliateCategoryList.setAdapter(new CategoryAdapter(this.activity, this.activity.affiliateCategoryItems));
                }
            }
        }
    }

    /**
     * Failures hide the spinner and show a message; the categories keep their earlier content.
     */
    @Override
    public final void onFailure(Call<AffiliateCategory> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Could not load categories", Toast.LENGTH_SHORT).show();
    }
}
