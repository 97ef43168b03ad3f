/*
 * Fills the institutes screen once the institute-list request ends. The progress bar is always
 * hidden first. Only when the reply is successful and its success flag equals "1", ignoring case,
 * does the code replace instituteItems, set a new TopInstituteAdapter on instituteList and hook
 * the search box to the same items. Any other outcome either does nothing more or, on a network
 * failure, shows a toast.
 */
package affiliate;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads institute entries into the screen's instituteItems and shows them in
 * instituteList.
 */
final public class AffiliateInstitutesCallback implements Callback<AffiliateInsituteModel> {

    /**
     * The institutes screen that owns the list, progress bar, search view and instituteItems.
     */
    public final Institutes institutes;

    public AffiliateInstitutesCallback(Institutes institutes) {
        this.institutes = institutes;
    }

    @Override
    final public void onResponse(Call<AffiliateInsituteModel> call, Response<AffiliateInsituteModel> response) {
        // The bar is hidden ahead of every check, so no outcome leaves it spinning.
        institutes.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateInsituteModelData> items = response.body().getData();
                // Clearing and refilling the screen's own list keeps one shared object for the
                // adapter and the search filter.
                institutes.instituteItems.clear();
                institutes.instituteItems.addAll(items);

                if (institutes.instituteItems != null) {
                    // Each successful reply builds a fresh adapter, and the search listener below
                    // refers to this one.
                    final TopInstituteAdapter adapter = new TopInstituteAdapter(institutes, institutes.instituteItems);
                    institutes.instituteList.setAdapter(adapter);
                    // The toolbar search shows the institutes whose name holds the text.
                    institutes.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateInsituteModelData>(institutes.instituteItems,
                            AffiliateInsituteModelData::getSchool_name, matches -> {
                                // The adapter's institutes field is replaced by the matches. For
                                // example, typing "tech" keeps every institute whose school name
                                // contains "tech" in any case.
                                adapter.institutes = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateInsituteModel> call, Throwable t) {
        institutes.progressBar.setVisibility(View.GONE);
        Toast.makeText(institutes, "Unable to load institutes", Toast.LENGTH_SHORT).show();
    }
}
