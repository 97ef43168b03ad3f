/*
 * Opens AffilliatePreview for an institute when the View button of a TopInstituteAdapter row is
 * tapped. The adapter's Context starts the activity.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

public final class InstituteViewClickListener implements View.OnClickListener {
    public final TopInstituteAdapter adapter;
    public final AffiliateInsituteModelData institute;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // The slug goes in unchanged, so slug abc-coaching gives the path coaching/abc-coaching
        // under the listing base. The row click builds the same URL.
        intent.putExtra("url", "https://listings.example/business-listing/coaching/" + this.institute.getUrl_slug());
        adapter.context.startActivity(intent);
    }

    public InstituteViewClickListener(TopInstituteAdapter topInstituteAdapter, AffiliateInsituteModelData institute) {
        this.adapter = topInstituteAdapter;
        this.institute = institute;
    }
}
