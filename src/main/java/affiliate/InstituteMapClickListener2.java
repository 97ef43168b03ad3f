/*
 * Opens a map search for an institute's address. It builds a maps query URL and fires an
 * ACTION_VIEW intent through the adapter's context, so the system picks the app that handles it.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

public final class InstituteMapClickListener2 implements View.OnClickListener {
    public final InstituteListingAdapter adapter;
    public final AffiliateInsituteModelData institute;

    public InstituteMapClickListener2(InstituteListingAdapter adapter, AffiliateInsituteModelData institute) {
        this.adapter = adapter;
        this.institute = institute;
    }

    @Override
    public void onClick(View v) {
        // Uri.encode percent-escapes the address so it stays one q value; for example, 12 Main St,
        // Pune becomes 12%20Main%20St%2C%20Pune.
        String address = "http://maps.google.co.in/maps?q=" + Uri.encode(this.institute.getAddress());
        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
