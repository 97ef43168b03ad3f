/*
 * Opens a map search for a college's address when the direction view in a TopCollegeAdapter row is
 * tapped, using that adapter's Context.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

public final class TopCollegeMapClickListener implements View.OnClickListener {
    public final TopCollegeAdapter adapter;
    public final AffiliateCollegeModelData college;

    @Override
    public final void onClick(View v) {
        // The address is appended URL-encoded as the q parameter.
        String geoUri = "http://maps.google.co.in/maps?q=" + Uri.encode(this.college.getAddress());
        // This builds the same URL as CollegeMapClickListener, so both college lists open the same
        // map search for a given address.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    public TopCollegeMapClickListener(TopCollegeAdapter topCollegeAdapter, AffiliateCollegeModelData college) {
        this.adapter = topCollegeAdapter;
        this.college = college;
    }
}
