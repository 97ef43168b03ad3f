package affiliate;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads college entries into the screen's collegeItems and shows them in
 * collegeList.
 */
final public class AffiliateCollegesCallback implements Callback<AffiliateCollegeModel> {

    public final Colleges colleges;

    public AffiliateCollegesCallback(Colleges colleges) {
        this.colleges = colleges;
    }

    @Override
    final public void onResponse(Call<AffiliateCollegeModel> call, Response<AffiliateCollegeModel> response) {
        if (response.isSuccessful()) {
            colleges.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateCollegeModelData> items = response.body().getData();
                colleges.collegeItems.clear();
                colleges.collegeItems.addAll(items);

                if (colleges.collegeItems != null && colleges.collegeItems.size() > 0) {
                    final TopCollegeAdapter adapter = new TopCollegeAdapter(colleges, colleges.collegeItems);
                    colleges.collegeList.setAdapter(adapter);
                    // The toolbar search shows the colleges whose name holds the text.
                    colleges.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            List<AffiliateCollegeModelData> matches = new ArrayList<>();
                            for (Object item : colleges.collegeItems) {
                                AffiliateCollegeModelData college = (AffiliateCollegeModelData) item;
                                if (String.valueOf(college.getSchool_name()).toLowerCase().contains(query.toLowerCase())) {
                                    matches.add(college);
                                }
                            }
                            adapter.items = matches;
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
    final public void onFailure(Call<AffiliateCollegeModel> call, Throwable t) {

    }
}
