/*
 * Opens AffilliatePreview on a listing URL made from the college model's affiliate type, id and
 * school name.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

public class CollegePreviewClickListener implements View.OnClickListener {
    public final TopCollegeAdapter adapter;
    public final AffiliateCollegeModelData model;

    public CollegePreviewClickListener(TopCollegeAdapter adapter, AffiliateCollegeModelData model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        String url = model.getAffiliate_type() + "/" + model.getId() + "/" + model.getSchool_name();
        // Example: type "School", id 3 and name "Old Mill" give "school/3/old_mill"; spaces become
        // underscores before the text is lower-cased.
        url = url.replaceAll(" ", "_").toLowerCase();

        Intent i = new Intent(adapter.context, AffilliatePreview.class);
        // The resulting path is added to a fixed listing base and handed over in the "url" extra.
        i.putExtra("url", "https://listings.example/business-listing/" + url);
        adapter.context.startActivity(i);
    }
}
