/*
 * Lists the apps that match a free/paid filter chosen on the top-apps screen, using the "app_free"
 * and "app_paid" extras. onCreate reads both values, binds the views, sets a vertical list and
 * calls loadFilteredApps, which pull-to-refresh calls again. Each call enqueues one request
 * carrying both filter values. When the success flag is "1", the callback refills the shared apps
 * list and sets a new adapter over it, whether the list is empty or not. The progress bar is shown
 * when a request starts and hidden when its callback runs.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateCustomFilterModel;
import com.zalririx.vcec.model.Affiliate.AffilliateCustomFilterModelList;

import app.client.core.adapters.affiliate.filter.FilterAppsAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffilliateCustomFilter extends AppCompatActivity {

    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView appsRecycler;

    /**
     * Shared list passed to every adapter; each successful load refills it in place.
     */
    public List<AffilliateCustomFilterModelList> apps;

    /**
     * When sent from the top-apps screen, each holds a check box label or an empty string. Both
     * stay null if the activity has no extras.
     */
    public String freeFilter, paidFilter;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // hand the back press to the activity's back-pressed dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_custom_filter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        apps = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            freeFilter = bundle.getString("app_free");
            paidFilter = bundle.getString("app_paid");
        }

        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        appsRecycler = findViewById(R.id.rv_free);

        // Vertical orientation, not reversed, so the first app returned is at the top.
        appsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        int color = getResources().getColor(R.color.affilliate);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFilteredApps();
                // Stops the swipe spinner at once; the progress bar tracks the request instead.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Initial load; the views it uses are already bound above.
        loadFilteredApps();

    }

    public void loadFilteredApps()
    {
        progressBar.setVisibility(View.VISIBLE);

        // Both values are sent unchanged. If only the free box was checked, the free label goes
        // out together with an empty paid value.
        Call<AffilliateCustomFilterModel> call = ApiClient.getApi().getCustomFilterApps(freeFilter, paidFilter);
        call.enqueue(new Callback<AffilliateCustomFilterModel>() {
            @Override
            public void onResponse(Call<AffilliateCustomFilterModel> call, Response<AffilliateCustomFilterModel> response) {
                // Hidden on any HTTP response, error included, or a failure.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {

                    // The list changes only when the success flag is "1", in any letter case; any
                    // other flag keeps the rows already shown.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffilliateCustomFilterModelList> tempList = response.body().getData();
                        apps.clear();
                        apps.addAll(tempList);

                        // An empty result sets an adapter over the empty list, so the earlier rows go.
                        if(apps != null && apps.size() > 0)
                        {
                            FilterAppsAdapter adapter = new FilterAppsAdapter(AffilliateCustomFilter.this, apps);
                            appsRecycler.setAdapter(adapter);
                        }
                        else
                        {
                            appsRecycler.setAdapter(new FilterAppsAdapter(AffilliateCustomFilter.this, apps));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateCustomFilterModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed call keeps the rows from the last good load on screen.
                Toast.makeText(AffilliateCustomFilter.this, "Could not load apps", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
