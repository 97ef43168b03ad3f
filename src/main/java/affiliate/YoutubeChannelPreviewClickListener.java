/*
 * Opens AffilliatePreview on a channel listing URL made from the model's id and channel name.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;

public class YoutubeChannelPreviewClickListener implements View.OnClickListener {

    public final YoutubeChannelAdapter adapter;
    public final AffiliateYoutubeModelData model;

    public YoutubeChannelPreviewClickListener(YoutubeChannelAdapter adapter, AffiliateYoutubeModelData model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        String url = model.getId() + "/" + model.getChannel_name();
        // Example: id 12 and name "Study Hub" give "12/study_hub"; spaces become underscores and
        // the text is lower-cased, then added to a fixed base.
        url = url.replaceAll(" ", "_").toLowerCase();

        Intent i = new Intent(adapter.context, AffilliatePreview.class);
        i.putExtra("url", "https://listings.example/business-listing/channel/" + url);
        adapter.context.startActivity(i);
    }
}
