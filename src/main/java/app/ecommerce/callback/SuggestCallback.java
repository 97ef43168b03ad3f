/*
 * Runs when the suggestion request returns. Only a 2xx status whose flag is "1" (any letter case)
 * updates home, and a failed call is ignored.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoSuggest;
import com.zalririx.vcec.model.ecommerce.EcoSuggestItem;

import ecommerce.adapters.SuggestAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.suggestedItems and shows it in suggestList.
 */
public final class SuggestCallback implements Callback<EcoSuggest> {
    public final EcommerceHome home;

    public SuggestCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoSuggest> call, Response<EcoSuggest> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            // Only the text "1" counts as success, so a flag such as "0" or "true" skips the
            // update.
            if (success.equalsIgnoreCase("1")) {
                List<EcoSuggestItem> data = response.body().getData();
                home.suggestedItems.clear();
                home.suggestedItems.addAll(data);
                // An empty reply leaves suggestedItems empty and creates no adapter, so
                // suggestList keeps its earlier one.
                if (home.suggestedItems != null && home.suggestedItems.size() > 0) {
                    SuggestAdapter adapter = new SuggestAdapter(home,home.suggestedItems);
                    home.suggestList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoSuggest> call, Throwable t) {
    }
}
