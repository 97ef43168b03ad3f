/*
 * Fills the colleges screen once the college-list request ends. The progress bar is hidden
 * whatever happens. Only a successful reply whose success flag is "1", in any letter case, refills
 * collegeItems, attaches a new TopCollegeAdapter and installs a search listener over those items.
 * A failed request shows a toast and leaves the list as it was.
 */
package affiliate;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads college entries into the screen's collegeItems and shows them in
 * collegeList.
 */
final public class AffiliateCollegesCallback implements Callback<AffiliateCollegeModel> {

    /**
     * The colleges screen whose progress bar, list, search view and collegeItems are updated here.
     */
    public final Colleges colleges;

    public AffiliateCollegesCallback(Colleges colleges) {
        this.colleges = colleges;
    }

    @Override
    final public void onResponse(Call<AffiliateCollegeModel> call, Response<AffiliateCollegeModel> response) {
        // This runs before the status checks, so the spinner also stops on a non-success reply.
        colleges.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A reply with any other flag, such as "0", leaves the current rows and search as they
            // were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateCollegeModelData> items = response.body().getData();
                // The list is refilled in place. Reassigning it would leave the screen's field and
                // the search source pointing at different lists.
                colleges.collegeItems.clear();
                colleges.collegeItems.addAll(items);

                if (colleges.collegeItems != null) {
                    final TopCollegeAdapter adapter = new TopCollegeAdapter(colleges, colleges.collegeItems);
                    colleges.collegeList.setAdapter(adapter);
                    // The toolbar search shows the colleges whose name holds the text.
                    colleges.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateCollegeModelData>(colleges.collegeItems,
                            AffiliateCollegeModelData::getSchool_name, matches -> {
                                // The adapter's items field is swapped for the matches on each
                                // keystroke. collegeItems keeps every college, so clearing the
                                // query to an empty string matches all rows again.
                                adapter.items = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateCollegeModel> call, Throwable t) {
        colleges.progressBar.setVisibility(View.GONE);
        Toast.makeText(colleges, "Unable to load colleges", Toast.LENGTH_SHORT).show();
    }
}
