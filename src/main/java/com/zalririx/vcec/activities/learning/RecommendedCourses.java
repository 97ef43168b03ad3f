/*
 * Shows recommended courses in a vertical list with pull to refresh. onCreate binds the views,
 * shows the progress bar and enqueues the recommended course request. It passes this activity to
 * RecommendedCoursesCallback, which can then reach courses, recommendedList and progressBar, and
 * every refresh sends the same request again.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.RecommendedCoursesCallback;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class RecommendedCourses extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView recommendedList;
    public ArrayList courses;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recommended_courses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A new empty list on each creation, so a recreated screen starts over and fetches again.
        courses = new ArrayList();
        progressBar = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recommendedList = findViewById(R.id.rv_recommended);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recommendedList);
        // Made visible before the call so the wait shows; nothing in this class hides it.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getRecommendedFeaturedCourses().enqueue(new RecommendedCoursesCallback(RecommendedCourses.this));

        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getRecommendedFeaturedCourses().enqueue(new RecommendedCoursesCallback(RecommendedCourses.this));
                // The spinner stops as soon as the call is queued, not when it completes; the
                // progress bar above covers the wait.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The Up arrow behaves like Back and finishes this screen; true marks it handled.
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
