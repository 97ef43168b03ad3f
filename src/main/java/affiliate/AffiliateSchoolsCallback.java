package affiliate;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModel;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads school entries into the screen's schoolItems and shows them in
 * schoolList.
 */
final public class AffiliateSchoolsCallback implements Callback<AffiliateSchoolModel> {

    public final Schools schools;

    public AffiliateSchoolsCallback(Schools schools) {
        this.schools = schools;
    }

    @Override
    final public void onResponse(Call<AffiliateSchoolModel> call, Response<AffiliateSchoolModel> response) {
        if (response.isSuccessful()) {
            schools.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateSchoolModelData> items = response.body().getData();
                schools.schoolItems.clear();
                schools.schoolItems.addAll(items);

                if (schools.schoolItems != null && schools.schoolItems.size() > 0) {
                    final AffiliateTopSchoolAdapter adapter = new AffiliateTopSchoolAdapter(schools, schools.schoolItems);
                    schools.schoolList.setAdapter(adapter);
                    // The toolbar search shows the schools whose name holds the text.
                    schools.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            List<AffiliateSchoolModelData> matches = new ArrayList<>();
                            for (Object item : schools.schoolItems) {
                                AffiliateSchoolModelData school = (AffiliateSchoolModelData) item;
                                if (String.valueOf(school.getSchool_name()).toLowerCase().contains(query.toLowerCase())) {
                                    matches.add(school);
                                }
                            }
                            adapter.schools = matches;
                            adapter.notifyDataSetChanged();
                            return false;
                        }

                        @Override
                        public boolean onQueryTextCleared() {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }
                    });
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateSchoolModel> call, Throwable t) {

    }
}
