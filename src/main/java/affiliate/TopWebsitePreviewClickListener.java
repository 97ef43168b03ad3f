/*
 * Opens the preview screen for a website from a TopWebsiteAdapter row. The site's website value is
 * passed unchanged as the url extra, and the activity starts through the adapter's context.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModelData;

public final class TopWebsitePreviewClickListener implements View.OnClickListener {
    public final TopWebsiteAdapter adapter;
    public final AffiliateWebsiteModelData website;

    public TopWebsitePreviewClickListener(TopWebsiteAdapter adapter, AffiliateWebsiteModelData website) {
        this.adapter = adapter;
        this.website = website;
    }

    @Override
    public void onClick(View v) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, AffilliatePreview.class).putExtra("url", this.website.getWebsite()));
    }
}
