/*
 * Opens AffilliatePreview for a YouTube channel when the card of a YoutubeChannelAdapter2 row is
 * tapped, starting it from the adapter's Context.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

public final class YoutubeChannelCardClickListener implements View.OnClickListener {
    public final YoutubeChannelAdapter2 adapter;
    public final AffiliateYoutubeModelData channel;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // Only the id and channel name form the path; spaces then become underscores and the path
        // is lowercased, so 9 and "Maths Hub" give channel/9/maths_hub.
        intent.putExtra("url", "https://listings.example/business-listing/channel/" + (this.channel.getId() + "/" + this.channel.getChannel_name()).replaceAll(" ", "_").toLowerCase());
        adapter.context.startActivity(intent);
    }

    public YoutubeChannelCardClickListener(YoutubeChannelAdapter2 youtubeChannelAdapter2, AffiliateYoutubeModelData channel) {
        this.adapter = youtubeChannelAdapter2;
        this.channel = channel;
    }
}
