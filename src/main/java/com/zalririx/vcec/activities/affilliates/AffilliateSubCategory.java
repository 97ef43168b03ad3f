/*
 * Lists the subcategories of one affiliate category in a vertical list, with the category name as
 * the screen title. onCreate reads the category id and name from the extras, binds the views and
 * calls loadSubCategories, which pull-to-refresh calls again. Each call enqueues one request by
 * category id. When the success flag is "1", the callback refills the shared subCategories list,
 * notifies any current adapter and, if the list is not empty, sets a new adapter over it. The
 * progress bar is shown when a request starts and hidden when its callback runs.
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
import com.zalririx.vcec.model.Affiliate.AffilliateSubCategoryModel;
import com.zalririx.vcec.model.Affiliate.AffilliateSubCategoryModelList;

import app.client.core.adapters.affiliate.SubCategoryAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffilliateSubCategory extends AppCompatActivity {

    public RecyclerView categoryRecycler;
    /**
     * Both are read from the "category_id" and "name" extras in onCreate; the id selects what the
     * request returns.
     */
    public String categoryName, categoryId;
    /**
     * Shared list behind every adapter; each successful load refills it in place.
     */
    public List<AffilliateSubCategoryModelList> subCategories;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;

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
        setContentView(R.layout.activity_affilliate_sub_category);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // The bundle is used without a null check, so the starting intent must carry extras.
        categoryId = bundle.getString("category_id");
        categoryName = bundle.getString("name");

        getSupportActionBar().setTitle(categoryName);

        subCategories = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        progressBar = findViewById(R.id.progress);
        categoryRecycler = findViewById(R.id.rv_category);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Called only after the recycler and progress bar are bound, because the load uses both.
        loadSubCategories();

        // Uses the learning color for the refresh spinner.
        int color = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSubCategories();
                // Stops the swipe spinner immediately; the progress bar tracks the request
                // instead.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void loadSubCategories()
    {
        progressBar.setVisibility(View.VISIBLE);

        // Each refresh sends a new request for the same category id.
        Call<AffilliateSubCategoryModel> call = ApiClient.getApi().getAffilliateSubCategories(categoryId);

        call.enqueue(new Callback<AffilliateSubCategoryModel>() {
            @Override
            public void onResponse(Call<AffilliateSubCategoryModel> call, Response<AffilliateSubCategoryModel> response) {
                // Hidden on any HTTP response, error included, or a failed call.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {

                    // Only a success flag of "1", in any letter case, changes the list; any other
                    // value leaves the current rows.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffilliateSubCategoryModelList> subCategoryItems = response.body().getData();

                        subCategories.clear();
                        subCategories.addAll(subCategoryItems);
                        // The current adapter is notified first so it redraws over the refilled
                        // list. When the list is non-empty, that adapter is then replaced below
                        // anyway.
                        if(categoryRecycler.getAdapter() != null)
                        {
                            categoryRecycler.getAdapter().notifyDataSetChanged();
                        }

                        // An empty result sets no adapter; the current one is only notified.
                        if(subCategories != null && subCategories.size() > 0)
                        {
                            // For example, a refresh that returns 4 items notifies the old adapter
                            // and then sets a new one over the same 4-item list.
                            SubCategoryAdapter categoryAdapter = new SubCategoryAdapter(AffilliateSubCategory.this, subCategories);
                            categoryRecycler.setAdapter(categoryAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateSubCategoryModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed call keeps the subcategories from the last good load on screen.
                Toast.makeText(AffilliateSubCategory.this, "Could not load subcategories", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
