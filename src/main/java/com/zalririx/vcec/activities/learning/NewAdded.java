/*
 * Shows newly added courses in a vertical list with pull to refresh. onCreate binds the views,
 * shows the progress bar and enqueues the request. It passes this activity to
 * NewAddedCoursesCallback, so the callback can reach items, newList and progressBar, and a refresh
 * repeats the same request.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.NewAddedCoursesCallback;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class NewAdded extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView newList;
    public ArrayList items;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_added);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        items = new ArrayList();
        progressBar = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // This id is also used by the featured course screen; findViewById searches only this
        // activity's own layout, so the ids do not clash.
        newList = findViewById(R.id.rv_featured_courses);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, newList);
        // Shown before the request goes out so the wait is visible; nothing here hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getNewlyAddedCourses().enqueue(new NewAddedCoursesCallback(NewAdded.this));

        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getNewlyAddedCourses().enqueue(new NewAddedCoursesCallback(NewAdded.this));
                // enqueue returns before the response arrives, so the swipe spinner stops right
                // away and only the progress bar signals loading.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The Up arrow acts as Back and finishes this screen; true marks the event handled.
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
