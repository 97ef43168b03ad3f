/*
 * Opens the preview screen for a YouTube channel. It builds a lowercase path from the channel's id
 * and name and passes the full directory URL as the url extra.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

public final class ChannelPreviewClickListener implements View.OnClickListener {
    public final YoutubeChannelAdapter adapter;
    public final AffiliateYoutubeModelData channel;

    public ChannelPreviewClickListener(YoutubeChannelAdapter adapter, AffiliateYoutubeModelData channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.channel.getId());
        sb.append('/');
        sb.append(this.channel.getChannel_name());
        // Example: id 12 and name Maths Hub give 12/Maths Hub, which becomes 12/maths_hub; only
        // space characters are replaced, and toLowerCase uses the default locale.
        String path = sb.toString().replaceAll(" ", "_").toLowerCase();
        this.adapter.context.startActivity(new Intent(this.adapter.context, AffilliatePreview.class).putExtra("url", "https://directory.example/business-listing/channel/" + path));
    }
}
