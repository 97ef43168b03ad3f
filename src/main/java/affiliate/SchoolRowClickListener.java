/*
 * Opens AffilliatePreview when a whole school row in AffiliateTopSchoolAdapter is tapped. It uses
 * the same URL that SchoolDetailClickListener gives the View button.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

public final class SchoolRowClickListener implements View.OnClickListener {
    public final AffiliateTopSchoolAdapter adapter;
    public final AffiliateSchoolModelData school;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // replaceAll takes a regex, but a single space matches only literal spaces, so tabs and
        // other whitespace stay as they are. For example, School, 4 and "Blue Bell" give
        // school/4/blue_bell.
        intent.putExtra("url", "https://listings.example/business-listing/" + (this.school.getAffiliate_type() + "/" + this.school.getId() + "/" + this.school.getSchool_name()).replaceAll(" ", "_").toLowerCase());
        adapter.context.startActivity(intent);
    }

    public SchoolRowClickListener(AffiliateTopSchoolAdapter affiliateTopSchoolAdapter, AffiliateSchoolModelData school) {
        this.adapter = affiliateTopSchoolAdapter;
        this.school = school;
    }
}
