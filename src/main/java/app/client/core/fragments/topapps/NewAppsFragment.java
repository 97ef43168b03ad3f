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
import com.zalririx.vcec.model.Affiliate.AffilliateAppsNewAddedModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsNewAddedModelList;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "New Apps" tab of AffilliateListingTopApps: the newly added apps.
 */
public class NewAppsFragment extends Fragment {

    public RecyclerView appList;
    public ProgressBar progressBar;
    public ArrayList<AffilliateAppsNewAddedModelList> apps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilliate_top_apps, container, false);
        apps = new ArrayList<>();
        appList = view.findViewById(R.id.rv_apps);
        progressBar = view.findViewById(R.id.progress);
        appList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getNewAddedApps().enqueue(new Callback<AffilliateAppsNewAddedModel>() {
            @Override
            public void onResponse(Call<AffilliateAppsNewAddedModel> call, Response<AffilliateAppsNewAddedModel> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffilliateAppsNewAddedModelList> items = response.body().getData();
                        apps.clear();
                        apps.addAll(items);
                        if (apps.size() > 0 && getActivity() != null) {
                            appList.setAdapter(new NewAppsAdapter(getActivity(), apps));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateAppsNewAddedModel> call, Throwable t) {

            }
        });
        return view;
    }
}
