/*
 * Opens the preview screen for a school from its view button. The affiliate type, id and school
 * name are joined with slashes, lowercased, and appended to the business-listing URL sent as the
 * url extra.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

public final class SchoolPreviewClickListener implements View.OnClickListener {
    public final SchoolListingAdapter adapter;
    public final AffiliateSchoolModelData school;

    public SchoolPreviewClickListener(SchoolListingAdapter adapter, AffiliateSchoolModelData school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.school.getAffiliate_type());
        sb.append('/');
        sb.append(this.school.getId());
        sb.append('/');
        sb.append(this.school.getSchool_name());
        // Example: type College, id 42 and name St Mary School give college/42/st_mary_school;
        // only space characters are swapped for underscores.
        String path = sb.toString().replaceAll(" ", "_").toLowerCase();
        this.adapter.context.startActivity(new Intent(this.adapter.context, AffilliatePreview.class).putExtra("url", "https://directory.example/business-listing/" + path));
    }
}
