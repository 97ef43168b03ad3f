/*
 * Handles the recommended-items reply for the home screen. Only a 2xx status with flag "1"
 * (compared ignoring case) changes anything, and a failed call is ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoRecommednedItem;
import com.zalririx.vcec.model.ecommerce.EcoRecommended;

import ecommerce.adapters.RecommendedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.recommendedItems and shows it in recommendedList.
 */
public final class RecommendedCallback implements Callback<EcoRecommended> {
    public final EcommerceHome home;

    public RecommendedCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoRecommended> call, Response<EcoRecommended> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoRecommednedItem> data = response.body().getData();
                // Clearing and refilling keeps home.recommendedItems as the same object handed to
                // the adapter.
                home.recommendedItems.clear();
                home.recommendedItems.addAll(data);
                // The adapter is attached only when at least one item came back. An empty reply
                // leaves the list emptied and recommendedList on its earlier adapter.
                if (home.recommendedItems != null && home.recommendedItems.size() > 0) {
                    // Each successful non-empty reply builds a fresh adapter rather than notifying
                    // an existing one.
                    RecommendedAdapter adapter = new RecommendedAdapter(home,home.recommendedItems);
                    home.recommendedList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoRecommended> call, Throwable t) {
    }
}
