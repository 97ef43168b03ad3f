/*
 * Shows tutors from the API in a two-column grid, with a search view tied to the toolbar menu. The
 * first load and every swipe-to-refresh take the same steps: show the progress bar, then queue
 * getTutorCommunityList with a TutorCommunityCallback that is given this activity, so the callback
 * can reach the public list, progress and recycler fields. The refresh listener is attached before
 * the first request is queued.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import java.util.ArrayList;

import callbacks.TutorCommunityCallback;

public class TutorCommunity extends AppCompatActivity {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ArrayList tutors;
    public SimpleSearchView searchView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_community);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tutors = new ArrayList();
        searchView = findViewById(R.id.searchView);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_recycle);
        // A span count of 2 places tutors two per row, so five tutors fill three rows and the last
        // row is half empty.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int blueColor = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(blueColor);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getTutorCommunityList().enqueue(new TutorCommunityCallback(TutorCommunity.this));
                // Refreshing is cleared as soon as the call is queued, so progressBar, not the
                // swipe spinner, stays visible while the request runs.
                swipeRefresh.setRefreshing(false);

            }
        });
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCommunityList().enqueue(new TutorCommunityCallback(this));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        // The search view found in onCreate is tied to the search item of the shared
        // course_search_menu.
        searchView.setMenuItem(item);
        return true;
    }
}
