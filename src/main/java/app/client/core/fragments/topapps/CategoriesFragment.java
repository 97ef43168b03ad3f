package app.client.core.fragments.topapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffiliateCategory;
import com.zalririx.vcec.model.Affiliate.AffiliateCategoryData;

import app.api.ApiClient;

import affiliate.CategoryAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Cateogories" tab of AffilliateListingTopApps: the listing categories, each opening its full list.
 */
public class CategoriesFragment extends Fragment {

    public RecyclerView appList;
    public ProgressBar progressBar;
    public ArrayList<AffiliateCategoryData> apps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilliate_top_apps, container, false);
        apps = new ArrayList<>();
        appList = view.findViewById(R.id.rv_apps);
        progressBar = view.findViewById(R.id.progress);
        appList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getAffiliateCategories().enqueue(new Callback<AffiliateCategory>() {
            @Override
            public void onResponse(Call<AffiliateCategory> call, Response<AffiliateCategory> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffiliateCategoryData> items = response.body().getData();
                        apps.clear();
                        apps.addAll(items);
                        if (apps.size() > 0 && getActivity() != null) {
                            appList.setAdapter(new CategoryAdapter((BaseActivity) getActivity(), apps));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffiliateCategory> call, Throwable t) {

            }
        });
        return view;
    }
}
