/*
 * Opens AffilliatePreview for a coaching institute, using the Context of the
 * InstituteListingAdapter that this listener is built with.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

public final class InstituteCardClickListener implements View.OnClickListener {
    public final InstituteListingAdapter adapter;
    public final AffiliateInsituteModelData institute;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // Unlike the school and college URLs, the slug is appended as given, with no lowercasing
        // or space replacement, so any casing or spaces in it reach the URL unchanged.
        intent.putExtra("url", "https://listings.example/business-listing/coaching/" + this.institute.getUrl_slug());
        adapter.context.startActivity(intent);
    }

    public InstituteCardClickListener(InstituteListingAdapter instituteListingAdapter, AffiliateInsituteModelData institute) {
        this.adapter = instituteListingAdapter;
        this.institute = institute;
    }
}
