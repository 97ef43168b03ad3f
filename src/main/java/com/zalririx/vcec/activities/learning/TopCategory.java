/*
 * Screen that lists top course categories in a vertical RecyclerView, with pull-to-refresh and a
 * search view tied to the toolbar menu. The categories are fetched from the server and
 * CategoryCallback handles the reply. The callback receives the activity itself, so the list,
 * adapter, progress bar and other public fields are reachable from it.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.learning.adapter.CategoryAdapter3;
import app.learning.callbacks.CategoryCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TopCategory extends AppCompatActivity {
    public RecyclerView categoryList;
    public CategoryAdapter3 adapter;
    public ProgressBar progressBar;
    public ArrayList categories;
    public SwipeRefreshLayout refreshLayout;
    public SimpleSearchView searchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_category);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must become the action bar before getSupportActionBar is called on the next
        // lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        categories = new ArrayList();
        progressBar = (ProgressBar) findViewById(R.id.progress);
        categoryList = (RecyclerView) findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        searchView = (SimpleSearchView) findViewById(R.id.searchView);

        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);

        // A refresh sends a new request and stops the swipe spinner at once, leaving progressBar
        // to show that the request is in flight.
        refreshLayout.setOnRefreshListener(() -> {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApi().getTopCategories().enqueue(new CategoryCallback(TopCategory.this));
            refreshLayout.setRefreshing(false);
        });
        // The first load starts here, without waiting for a swipe.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getTopCategories().enqueue(new CategoryCallback(this));
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        super.onBackPressed();
        return true;
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        // searchView is assigned in onCreate, which runs before the options menu is created, and
        // is attached to the search menu item here.
        searchView.setMenuItem(item);
        return true;
    }
}
