/*
 * Retrofit callback for the channel request of AffilliateListing. When a 2xx reply's body has
 * success "1" in any case, the returned data replaces the contents of the listing's channelItems,
 * and a new YoutubeChannelAdapter2 over that list is set on channelList. Both the response and
 * failure paths hide progressBar.
 */
package affiliate.callbacks;

import affiliate.YoutubeChannelAdapter2;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AffiliateYoutubeCallback implements Callback<AffiliateYoutubeModel> {

    /**
     * Activity whose public progressBar, channelItems and channelList fields this callback reads
     * and changes.
     */
    public final AffilliateListing listing;

    public AffiliateYoutubeCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateYoutubeModel> call, Response<AffiliateYoutubeModel> response) {
        // Any reply hides the spinner; a non-2xx status leaves channelItems untouched.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The comparison ignores case; a body with success "0" or any other value leaves the
            // channel list as it was.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateYoutubeModelData> items = response.body().getData();
                // Clearing first means the reply replaces the channels rather than adding to them,
                // while the same list object stays with the listing.
                listing.channelItems.clear();
                listing.channelItems.addAll(items);

                // An adapter over the empty list is installed when the response holds no channels.
                if (listing.channelItems != null) {
                    YoutubeChannelAdapter2 adapter = new YoutubeChannelAdapter2(listing, listing.channelItems);
                    listing.channelList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateYoutubeModel> call, Throwable t) {
        // A network or conversion failure leaves the channels and adapter unchanged and only hides
        // the spinner.
        listing.progressBar.setVisibility(View.GONE);
    }
}
