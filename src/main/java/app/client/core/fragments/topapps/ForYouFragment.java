package app.client.core.fragments.topapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsRecommendedModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsRecommendedModelList;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "For you" tab of AffilliateListingTopApps: the recommended apps.
 */
public class ForYouFragment extends Fragment {

    public RecyclerView appList;
    public ProgressBar progressBar;
    public ArrayList<AffilliateAppsRecommendedModelList> apps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilliate_top_apps, container, false);
        apps = new ArrayList<>();
        appList = view.findViewById(R.id.rv_apps);
        progressBar = view.findViewById(R.id.progress);
        appList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getRecommendedApps().enqueue(new Callback<AffilliateAppsRecommendedModel>() {
            @Override
            public void onResponse(Call<AffilliateAppsRecommendedModel> call, Response<AffilliateAppsRecommendedModel> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffilliateAppsRecommendedModelList> items = response.body().getData();
                        apps.clear();
                        apps.addAll(items);
                        if (apps.size() > 0 && getActivity() != null) {
                            appList.setAdapter(new ForYouAppsAdapter(getActivity(), apps));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateAppsRecommendedModel> call, Throwable t) {

            }
        });
        return view;
    }
}
