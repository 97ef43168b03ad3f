/*
 * Fills the YouTube channels screen once the channel-list request ends. The progress bar is hidden
 * in every case. Only a successful reply whose success flag is "1", in any case, refills channels,
 * sets a new YoutubeChannelAdapter on recyclerView and installs a NameSearchListener over channels
 * keyed on channel name. A failed request leaves the list alone and shows a toast.
 */
package affiliate.callbacks;

import affiliate.NameSearchListener;
import affiliate.YoutubeChannelAdapter;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.YoutubeChannels;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads channel entries into the screen's channels and shows them in
 * recyclerView.
 */
final public class ChannelsCallback implements Callback<AffiliateYoutubeModel> {

    /**
     * The channels screen owning progressBar, recyclerView, searchView and the channels list.
     */
    public final YoutubeChannels youtubeChannels;

    public ChannelsCallback(YoutubeChannels youtubeChannels) {
        this.youtubeChannels = youtubeChannels;
    }

    @Override
    final public void onResponse(Call<AffiliateYoutubeModel> call, Response<AffiliateYoutubeModel> response) {
        // This comes before any check, so the spinner stops on error statuses and other flags as
        // well.
        youtubeChannels.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any flag other than "1", compared ignoring case, skips every change below.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateYoutubeModelData> items = response.body().getData();
                // Cleared then refilled so the screen keeps one list object, and a repeated load
                // replaces the previous channels instead of adding to them.
                youtubeChannels.channels.clear();
                youtubeChannels.channels.addAll(items);

                if (youtubeChannels.channels != null) {
                    // A new adapter is built per successful reply, and the search lambda below
                    // captures this instance.
                    final YoutubeChannelAdapter adapter = new YoutubeChannelAdapter(youtubeChannels, youtubeChannels.channels);
                    youtubeChannels.recyclerView.setAdapter(adapter);
                    // The toolbar search shows the channels whose name holds the text.
                    youtubeChannels.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateYoutubeModelData>(youtubeChannels.channels,
                            AffiliateYoutubeModelData::getChannel_name, matches -> {
                                // The adapter's channels field is replaced by the matches on each
                                // query change. The screen's channels list keeps all entries, so
                                // deleting letters restores rows.
                                adapter.channels = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateYoutubeModel> call, Throwable t) {
        youtubeChannels.progressBar.setVisibility(View.GONE);
        // A failed request keeps any channels shown from an earlier load.
        Toast.makeText(youtubeChannels, "Unable to load channels", Toast.LENGTH_SHORT).show();
    }
}
