/*
 * Fills the websites screen once the website-list request ends. The progress bar is hidden first
 * in every path. Only a successful reply whose success flag equals "1", ignoring case, replaces
 * websiteItems, sets a TopWebsiteAdapter on websiteList and connects the search box to filter by
 * website name. A network failure shows a toast instead.
 */
package affiliate;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Websites;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads website entries into the screen's websiteItems and shows them in
 * websiteList.
 */
final public class AffiliateWebsitesCallback implements Callback<AffiliateWebsiteModel> {

    /**
     * The websites screen whose progress bar, list, search view and websiteItems are updated here.
     */
    public final Websites websites;

    public AffiliateWebsitesCallback(Websites websites) {
        this.websites = websites;
    }

    @Override
    final public void onResponse(Call<AffiliateWebsiteModel> call, Response<AffiliateWebsiteModel> response) {
        // This is hidden before the status checks, so an error reply also stops the spinner.
        websites.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateWebsiteModelData> items = response.body().getData();
                // websiteItems is cleared and refilled rather than replaced, so the screen, the
                // new adapter and the search filter share one list.
                websites.websiteItems.clear();
                websites.websiteItems.addAll(items);

                if (websites.websiteItems != null) {
                    final TopWebsiteAdapter adapter = new TopWebsiteAdapter(websites, websites.websiteItems);
                    websites.websiteList.setAdapter(adapter);
                    // The toolbar search shows the websites whose name holds the text.
                    websites.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateWebsiteModelData>(websites.websiteItems,
                            AffiliateWebsiteModelData::getWebsite_name, matches -> {
                                // The adapter's websites field receives the matches, which form a
                                // new list each time. The full websiteItems stays as the search
                                // source.
                                adapter.websites = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateWebsiteModel> call, Throwable t) {
        websites.progressBar.setVisibility(View.GONE);
        Toast.makeText(websites, "Could not load websites", Toast.LENGTH_SHORT).show();
    }
}
