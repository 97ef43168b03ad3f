/*
 * Adds portfolio entries from a 2xx response whose success flag is "1" to activity.communityItems.
 * It then binds a PortfolioAdapter over that list to portfolioList.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.LearningActivity;
import adapters.PortfolioAdapter;
import com.zalririx.vcec.model.Portfolio;
import com.zalririx.vcec.model.PortfolioItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PortfolioCallback implements Callback<Portfolio> {

    public final LearningActivity activity;

    public PortfolioCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Portfolio> call, Response<Portfolio> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {


                List<PortfolioItem> res = response.body().getData();
                // communityItems is not cleared, so each successful response appends. Two
                // responses of 5 items each give a list of 10, all shown by the new adapter.
                activity.communityItems.addAll(res);


                // An empty list sets no adapter and hides nothing.
                if (activity.communityItems != null && activity.communityItems.size() > 0) {
                    PortfolioAdapter rvv = new PortfolioAdapter(activity, activity.communityItems);
                    activity.portfolioList.setAdapter(rvv);
                }
            }

        }

    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Call<Portfolio> call, Throwable t) {

    }
}
