/*
 * Shows FAQs from the API in a vertical list. onCreate shows the progress bar and queues getFaqs
 * with a CourseFaqCallback that is given this activity, so the callback can reach the public list,
 * recycler and progress fields. Swipe-to-refresh repeats the same two steps.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import base.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import util.FormFieldAppender;

import app.api.ApiClient;

import java.util.ArrayList;

import app.home.handlers.CourseFaqCallback;

public class Faqs extends BaseActivity {
    public ArrayList faqItems;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        faqItems = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_course_faq);
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, recyclerView);
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getFaqs().enqueue(new CourseFaqCallback(this));

        int blueColor = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(blueColor);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getFaqs().enqueue(new CourseFaqCallback(Faqs.this));
                // enqueue returns at once, so the swipe spinner is hidden before the response
                // arrives, and only progressBar stays shown while the request runs.
                swipeRefresh.setRefreshing(false);

            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation calls the base back handling, so the toolbar arrow and the Back key both
        // just close this screen.
        super.onBackPressed();
        return true;
    }
}
