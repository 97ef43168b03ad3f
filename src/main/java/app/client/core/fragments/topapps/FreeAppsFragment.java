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
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModelList;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Free Apps" tab of AffilliateListingTopApps: the free apps.
 */
public class FreeAppsFragment extends Fragment {

    public RecyclerView appList;
    public ProgressBar progressBar;
    public ArrayList<AffilliateAppsFreeModelList> apps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilliate_top_apps, container, false);
        apps = new ArrayList<>();
        appList = view.findViewById(R.id.rv_apps);
        progressBar = view.findViewById(R.id.progress);
        appList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getFreeApps().enqueue(new Callback<AffilliateAppsFreeModel>() {
            @Override
            public void onResponse(Call<AffilliateAppsFreeModel> call, Response<AffilliateAppsFreeModel> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffilliateAppsFreeModelList> items = response.body().getData();
                        apps.clear();
                        apps.addAll(items);
                        if (apps.size() > 0 && getActivity() != null) {
                            appList.setAdapter(new FreeAppsAdapter(getActivity(), apps));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateAppsFreeModel> call, Throwable t) {

            }
        });
        return view;
    }
}
