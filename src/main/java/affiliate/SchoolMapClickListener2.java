/*
 * Opens a map search for a school's address. It appends the escaped address to a maps query URL
 * and starts an ACTION_VIEW intent from the adapter's context.
 */
package affiliate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

public final class SchoolMapClickListener2 implements View.OnClickListener {
    public final SchoolListingAdapter adapter;
    public final AffiliateSchoolModelData school;

    public SchoolMapClickListener2(SchoolListingAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        // Uri.encode escapes spaces and commas so the full address stays inside the q parameter;
        // for example, MG Road, Pune becomes MG%20Road%2C%20Pune.
        String address = "http://maps.google.co.in/maps?q=" + Uri.encode(this.school.getAddress());
        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
