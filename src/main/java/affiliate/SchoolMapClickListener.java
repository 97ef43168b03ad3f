/*
 * Sends a school's address to a map search when the direction view of an AffiliateTopSchoolAdapter
 * row is tapped, going through that adapter's Context.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

public final class SchoolMapClickListener implements View.OnClickListener {
    public final AffiliateTopSchoolAdapter adapter;
    public final AffiliateSchoolModelData school;

    @Override
    public final void onClick(View v) {
        // The address is percent-encoded and appended as the q parameter.
        String geoUri = "http://maps.google.co.in/maps?q=" + Uri.encode(this.school.getAddress());
        // Uri.parse wraps the string without checking it, and the app that handles the intent
        // reads the encoded q value. An empty address therefore gives an empty query.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    public SchoolMapClickListener(AffiliateTopSchoolAdapter affiliateTopSchoolAdapter, AffiliateSchoolModelData school) {
        this.adapter = affiliateTopSchoolAdapter;
        this.school = school;
    }
}
