package affiliate.callbacks;

import affiliate.YoutubeChannelAdapter;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads channel entries into the screen's channels and shows them in
 * recyclerView.
 */
final public class ChannelsCallback implements Callback<AffiliateYoutubeModel> {

    public final YoutubeChannels youtubeChannels;

    public ChannelsCallback(YoutubeChannels youtubeChannels) {
        this.youtubeChannels = youtubeChannels;
    }

    @Override
    final public void onResponse(Call<AffiliateYoutubeModel> call, Response<AffiliateYoutubeModel> response) {
        if (response.isSuccessful()) {
            youtubeChannels.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateYoutubeModelData> items = response.body().getData();
                youtubeChannels.channels.clear();
                youtubeChannels.channels.addAll(items);

                if (youtubeChannels.channels != null && youtubeChannels.channels.size() > 0) {
                    final YoutubeChannelAdapter adapter = new YoutubeChannelAdapter(youtubeChannels, youtubeChannels.channels);
                    youtubeChannels.recyclerView.setAdapter(adapter);
                    // The toolbar search shows the channels whose name holds the text.
                    youtubeChannels.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            List<AffiliateYoutubeModelData> matches = new ArrayList<>();
                            for (Object item : youtubeChannels.channels) {
                                AffiliateYoutubeModelData channel = (AffiliateYoutubeModelData) item;
                                if (String.valueOf(channel.getChannel_name()).toLowerCase().contains(query.toLowerCase())) {
                                    matches.add(channel);
                                }
                            }
                            adapter.channels = matches;
                            adapter.notifyDataSetChanged();
                            return false;
                        }

                        @Override
                        public boolean onQueryTextCleared() {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }
                    });
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateYoutubeModel> call, Throwable t) {

    }
}
