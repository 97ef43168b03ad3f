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

import e.j_2;

import java.util.ArrayList;

public class UpcomingCouses extends j_2 {
    public ProgressBar progressBar;
    public RecyclerView courseList;
    public ArrayList courses;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final boolean G() {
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

        F().n(true);

        F().o();

        courses = new ArrayList();

        ArrayList listItems = new ArrayList();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        courseList = (RecyclerView) findViewById(R.id.rv_upcoming_courses);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        courseList.setLayoutManager(new LinearLayoutManager(1));
        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(() -> {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApi().getUpcomingCourses().enqueue(new UpcomingCouseListCallback(UpcomingCouses.this));
            refreshLayout.setRefreshing(false);
        });
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getUpcomingCourses().enqueue(new UpcomingCouseListCallback(this));
    }
}
