/*
 * Lists affiliate schools vertically. onCreate fetches them through ApiClient with an
 * AffiliateSchoolsCallback built from this activity, and pull-to-refresh repeats the request with
 * a fresh callback. onCreateOptionsMenu ties the search menu item to the SimpleSearchView found at
 * the end of onCreate, so that lookup has to come first.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import affiliate.AffiliateSchoolsCallback;

public class Schools extends BaseActivity {
    /**
     * Created empty before the first request is enqueued.
     */
    public ArrayList schoolItems;
    public RecyclerView schoolList;
    public ProgressBar progressBar;

    public SwipeRefreshLayout refreshLayout;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schools);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        schoolItems = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        schoolList = findViewById(R.id.rv_school);
        // List layout is delegated to FormFieldAppender with RecyclerView.VERTICAL, the same call Colleges
        // and Institutes make.
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, schoolList);
        // Shown before the request starts; nothing in this file hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Uses getAffiliateSchools(), not the type-filtered call the landing screen makes for its
        // preview row.
        ApiClient.getInstance().getAffiliateSchools().enqueue(new AffiliateSchoolsCallback(Schools.this));

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateSchools().enqueue(new AffiliateSchoolsCallback(Schools.this));
                // The spinner stops as soon as the request is queued rather than on its result.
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
        // Links the toolbar search item to searchView; this needs the lookup made in onCreate.
        searchView.setMenuItem(item);
        return true;
    }
}
