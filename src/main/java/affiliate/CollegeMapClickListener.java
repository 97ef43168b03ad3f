/*
 * Opens a map search for a college's address when its direction view is tapped, by firing an
 * ACTION_VIEW intent through the Context of the CollegeListAdapter that created this listener.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

public final class CollegeMapClickListener implements View.OnClickListener {
    public final CollegeListAdapter adapter;
    public final AffiliateCollegeModelData college;

    @Override
    public final void onClick(View v) {
        // The address is URI-encoded and appended as the q parameter.
        String geoUri = "http://maps.google.co.in/maps?q=" + Uri.encode(this.college.getAddress());
        // ACTION_VIEW leaves the choice of app to the system, so either a maps app or a browser
        // can take the URL.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    public CollegeMapClickListener(CollegeListAdapter collegeListAdapter, AffiliateCollegeModelData college) {
        this.adapter = collegeListAdapter;
        this.college = college;
    }
}
