/*
 * Opens AffilliatePreview for an institute when the row layout of a TopInstituteAdapter row is
 * tapped, and starts it from that adapter's Context.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

public final class InstituteDetailClickListener implements View.OnClickListener {
    public final TopInstituteAdapter adapter;
    public final AffiliateInsituteModelData institute;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // The url extra is the coaching listing path plus the institute's slug, taken verbatim.
        // InstituteViewClickListener builds the same URL for the View button.
        intent.putExtra("url", "https://listings.example/business-listing/coaching/" + this.institute.getUrl_slug());
        adapter.context.startActivity(intent);
    }

    public InstituteDetailClickListener(TopInstituteAdapter topInstituteAdapter, AffiliateInsituteModelData institute) {
        this.adapter = topInstituteAdapter;
        this.institute = institute;
    }
}
