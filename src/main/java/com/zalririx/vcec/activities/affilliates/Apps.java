/*
 * Lists affiliate apps in a three-column grid. onCreate requests the list through ApiClient with
 * an AffiliateAppsListCallback built from this activity, and pull-to-refresh repeats that request
 * with a new callback. The options menu links its search item to the SimpleSearchView found in
 * onCreate, so searchView must be assigned before the menu is created.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;

import affiliate.AffiliateAppsListCallback;

public class Apps extends BaseActivity {
    /**
     * Created empty before the first request is enqueued.
     */
    public ArrayList appItems;
    public RecyclerView appList;
    public ProgressBar progressBar;


    public SwipeRefreshLayout refreshLayout;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        appItems = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        appList = findViewById(R.id.rv_apps);
        // Three columns, so for example nine apps fill exactly three rows.
        appList.setLayoutManager(new GridLayoutManager(this, 3));
        // Shown before the request starts; no line in this file hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getAffiliateAppList().enqueue(new AffiliateAppsListCallback(this));
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateAppList().enqueue(new AffiliateAppsListCallback(Apps.this));
                // Cleared right after queuing, not when the response comes back.
                refreshLayout.setRefreshing(false);
            }
        });

        searchView = findViewById(R.id.searchView);


    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Connects the toolbar's search item to the search view, which is why searchView has to be
        // found in onCreate.
        searchView.setMenuItem(item);
        return true;
    }
}
