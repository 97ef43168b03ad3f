/*
 * Lists the sub-categories of the category whose id arrives in the launching intent's
 * "category_id" extra. loadSubCategories fetches them through ApiClient. When the body reports
 * success "1", it replaces the shared subCategories list and sets a fresh SubCategoryAdapter on
 * the vertical RecyclerView. The same load runs once in onCreate and again on each
 * swipe-to-refresh.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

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

public class ListerSubCategoryList extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public RecyclerView categoryList;
    public String categoryId;

    /**
     * Owned by this activity and handed to each new adapter; every successful load clears and
     * refills it.
     */
    public List<AffilliateSubCategoryModelList> subCategories;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_sub_category_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The launching intent needs this extra, and the id is sent unchanged in the sub-category
        // request.
        categoryId = getIntent().getExtras().getString("category_id");

        subCategories = new ArrayList<>();
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        progressBar = findViewById(R.id.progress);
        categoryList = findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        loadSubCategories();

        int color = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(color);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSubCategories();
                // The swipe indicator stops at once without waiting for the response, and the
                // progress bar tracks the request instead.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void loadSubCategories(){
        progressBar.setVisibility(View.VISIBLE);
        Call<AffilliateSubCategoryModel> call = ApiClient.getApi().getAffilliateSubCategories(categoryId);
        call.enqueue(new Callback<AffilliateSubCategoryModel>() {
            @Override
            public void onResponse(Call<AffilliateSubCategoryModel> call, Response<AffilliateSubCategoryModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    AffilliateSubCategoryModel subCategoryModel = response.body();
                    // Success is the text "1", compared ignoring case; any other value keeps the
                    // current rows.
                    if (subCategoryModel.getSuccess().equalsIgnoreCase("1")) {
                        List<AffilliateSubCategoryModelList> subCategoryItems = subCategoryModel.getData();

                        subCategories.clear();
                        subCategories.addAll(subCategoryItems);
                        // A new adapter is set after every load, so an empty result clears the
                        // rows.
                        if (subCategories != null) {
                            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(ListerSubCategoryList.this,subCategories);
                            categoryList.setAdapter(subCategoryAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliateSubCategoryModel> call, Throwable t) {
                // A failure only hides the progress bar, so any rows from an earlier load stay on
                // screen.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
