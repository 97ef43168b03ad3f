package callbacks;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.activities.TutorCommunity;
import com.zalririx.vcec.model.TutorCommunityModel;
import com.zalririx.vcec.model.TutorCommunityModelList;

import java.util.ArrayList;
import java.util.List;

import adapters.TutorListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the TutorCommunity grid.
 */
public final class TutorCommunityCallback implements Callback<TutorCommunityModel> {
    public final TutorCommunity activity;

    public TutorCommunityCallback(TutorCommunity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {
        // The spinner is hidden on any reply. A failure hides it in onFailure.
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCommunityModelList> itemList = response.body().getData();
                // Clearing first means a repeated response replaces the list instead of appending
                // to it. An empty result sets no new adapter; the current one is notified.
                this.activity.tutors.clear();
                this.activity.tutors.addAll(itemList);
                if (this.activity.tutors.size() > 0) {
                    final TutorListAdapter adapter = new TutorListAdapter(this.activity, this.activity.tutors);
                    this.activity.recyclerView.setAdapter(adapter);
                    // The toolbar search shows the tutors whose name or expertise holds the text.
                    this.activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            List<TutorCommunityModelList> matches = new ArrayList<>();
                            String search = query.toLowerCase();
                            for (Object item : activity.tutors) {
                                TutorCommunityModelList tutor = (TutorCommunityModelList) item;
                                if (tutor.getName().toLowerCase().contains(search) || tutor.getExpert_in().toLowerCase().contains(search)) {
                                    matches.add(tutor);
                                }
                            }
                            adapter.tutors = matches;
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
                } else if (this.activity.recyclerView.getAdapter() != null) {
                    this.activity.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Failures hide the spinner; the grid keeps its earlier content.
     */
    @Override
    public final void onFailure(Call<TutorCommunityModel> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
