/*
 * Opens a map search for an institute's address when the direction view in a TopInstituteAdapter
 * row is tapped.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

public final class InstituteMapClickListener implements View.OnClickListener {
    public final TopInstituteAdapter adapter;
    public final AffiliateInsituteModelData institute;

    @Override
    public final void onClick(View v) {
        // The address is URI-encoded and appended as the q parameter.
        String geoUri = "http://maps.google.co.in/maps?q=" + Uri.encode(this.institute.getAddress());
        // Uri.encode escapes spaces and reserved characters, so an address such as "12 Main St,
        // Hill Road" becomes a single q value: 12%20Main%20St%2C%20Hill%20Road.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    public InstituteMapClickListener(TopInstituteAdapter topInstituteAdapter, AffiliateInsituteModelData institute) {
        this.adapter = topInstituteAdapter;
        this.institute = institute;
    }
}
