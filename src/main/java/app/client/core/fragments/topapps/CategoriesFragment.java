/*
 * Reuses the app-tab fragment to load the affiliate categories and show them in a three-column
 * grid through CategoryAdapter, instead of through an app row adapter.
 */
package app.client.core.fragments.topapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalririx.vcec.model.Affiliate.AffiliateCategory;

import app.api.ApiClient;

import affiliate.CategoryAdapter;

import base.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * "Cateogories" tab of AffilliateListingTopApps: the listing categories, each opening its full list.
 */
public class CategoriesFragment extends TopAppsFragment<AffiliateCategory> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base has already started the load, but Retrofit delivers the reply later on the main
        // thread, so the grid replaces the vertical layout before show runs.
        appList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return view;
    }

    @Override
    public Call<AffiliateCategory> load() {
        return ApiClient.getApi().getAffiliateCategories();
    }

    @Override
    public void show(AffiliateCategory reply) {
        // A reply that is not success "1" or has no items leaves the grid without an adapter and
        // shows no message.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            // CategoryAdapter takes a BaseActivity, so the hosting activity must be one. The
            // reply's data is copied into a new ArrayList.
            appList.setAdapter(new CategoryAdapter((BaseActivity) getActivity(), new ArrayList<>(reply.getData())));
        }
    }
}
