/*
 * Opens the preview screen for a website from a WebsiteListingAdapter row. The site's website
 * value is put as the url extra without changes, and the activity starts through the adapter's
 * context.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModelData;

public final class WebsiteListingPreviewClickListener implements View.OnClickListener {
    public final WebsiteListingAdapter adapter;
    public final AffiliateWebsiteModelData website;

    public WebsiteListingPreviewClickListener(WebsiteListingAdapter adapter, AffiliateWebsiteModelData website) {
        this.adapter = adapter;
        this.website = website;
    }

    @Override
    public void onClick(View v) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, AffilliatePreview.class).putExtra("url", this.website.getWebsite()));
    }
}
