/*
 * Handles a tap by opening AffilliatePreview for one college, passing in the url extra a listing
 * URL built from its type, id and school name. CollegeListAdapter creates one per bound row and
 * supplies the Context that starts the activity.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

public final class CollegeDetailClickListener implements View.OnClickListener {
    public final CollegeListAdapter adapter;
    public final AffiliateCollegeModelData college;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, AffilliatePreview.class);
        // Only the joined path is lowercased and has its spaces turned into underscores, so type
        // School, id 7 and name "Green Valley" give school/7/green_valley.
        intent.putExtra("url", "https://listings.example/business-listing/" + (this.college.getAffiliate_type() + "/" + this.college.getId() + "/" + this.college.getSchool_name()).replaceAll(" ", "_").toLowerCase());
        adapter.context.startActivity(intent);
    }

    public CollegeDetailClickListener(CollegeListAdapter collegeListAdapter, AffiliateCollegeModelData college) {
        this.adapter = collegeListAdapter;
        this.college = college;
    }
}
