/*
 * Fills the schools screen once the school-list request ends. The progress bar is hidden in all
 * cases. Only a successful reply whose success flag is "1", in any case, refills schoolItems,
 * attaches a new AffiliateTopSchoolAdapter and sets up name search over schoolItems. A failed call
 * ends with a toast and no change to the list.
 */
package affiliate;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModel;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads school entries into the screen's schoolItems and shows them in
 * schoolList.
 */
final public class AffiliateSchoolsCallback implements Callback<AffiliateSchoolModel> {

    /**
     * The schools screen whose fields this callback reads and writes.
     */
    public final Schools schools;

    public AffiliateSchoolsCallback(Schools schools) {
        this.schools = schools;
    }

    @Override
    final public void onResponse(Call<AffiliateSchoolModel> call, Response<AffiliateSchoolModel> response) {
        // This comes before the status checks, so the spinner stops even when the reply is
        // rejected.
        schools.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateSchoolModelData> items = response.body().getData();
                // Refilled in place so the list object shared with the screen stays the same. A
                // second reply fully replaces the first one's rows.
                schools.schoolItems.clear();
                schools.schoolItems.addAll(items);

                if (schools.schoolItems != null) {
                    // A new adapter is built for each successful load, and the search listener
                    // below is tied to this instance.
                    final AffiliateTopSchoolAdapter adapter = new AffiliateTopSchoolAdapter(schools, schools.schoolItems);
                    schools.schoolList.setAdapter(adapter);
                    // The toolbar search shows the schools whose name holds the text.
                    schools.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateSchoolModelData>(schools.schoolItems,
                            AffiliateSchoolModelData::getSchool_name, matches -> {
                                // The adapter's schools field takes the filtered copy. schoolItems
                                // is untouched, so widening the query brings earlier rows back.
                                adapter.schools = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateSchoolModel> call, Throwable t) {
        schools.progressBar.setVisibility(View.GONE);
        Toast.makeText(schools, "Unable to load schools", Toast.LENGTH_SHORT).show();
    }
}
