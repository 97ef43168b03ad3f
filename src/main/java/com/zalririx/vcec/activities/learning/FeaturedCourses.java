/*
 * Shows the featured course list in a vertical list with pull to refresh. onCreate binds the
 * views, shows the progress bar and enqueues the featured course request. It hands this activity
 * to FeaturedCoursesCallback2 so the callback can use the public fields, and each refresh repeats
 * the same request.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.FeaturedCoursesCallback2;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class FeaturedCourses extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView featuredList;
    public ArrayList courses;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_featured_courses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A fresh empty list on every creation, so a recreated screen starts over and the request
        // runs again.
        courses = new ArrayList();
        progressBar = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        featuredList = findViewById(R.id.rv_featured_courses);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, featuredList);
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getFeaturedCourses().enqueue(new FeaturedCoursesCallback2(FeaturedCourses.this));

        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getFeaturedCourses().enqueue(new FeaturedCoursesCallback2(FeaturedCourses.this));
                // Stops the swipe spinner right after enqueueing rather than on completion; the
                // progress bar shown just above stands in for it while the call runs.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The Up arrow behaves like Back and finishes this screen; true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
