/*
 * Screen that lists upcoming courses in a vertical RecyclerView. The list is fetched with
 * getUpcomingCourses and handled by UpcomingCouseListCallback, once on creation and again on each
 * pull-to-refresh. The callback is given the activity, so the activity's public fields are
 * reachable from it.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.learning.callbacks.UpcomingCouseListCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class UpcomingCouses extends AppCompatActivity {
    public ProgressBar progressBar;
    public RecyclerView courseList;
    public ArrayList courses;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_upcoming_couses);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList();

        ArrayList listItems = new ArrayList();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        courseList = (RecyclerView) findViewById(R.id.rv_upcoming_courses);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        courseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        // The swipe spinner stops as soon as the request is queued, and progressBar shows the load
        // instead.
        refreshLayout.setOnRefreshListener(() -> {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApi().getUpcomingCourses().enqueue(new UpcomingCouseListCallback(UpcomingCouses.this));
            refreshLayout.setRefreshing(false);
        });
        // Initial load, started without a swipe.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getUpcomingCourses().enqueue(new UpcomingCouseListCallback(this));
    }
}
