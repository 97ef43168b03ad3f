/*
 * Screen listing the videos of one course, fetched with the course_id intent extra. Each request
 * sends its reply to a VideoChapterCallback that receives this activity and its public list,
 * progress bar and recycler fields. Pull to refresh repeats the same request. Up navigation leaves
 * without confirmation.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import app.setup.AccountStore;

import app.student.ui.VideoChapterCallback;

public class VideoChapter extends BaseActivity {

    /**
     * These fields are public and are reachable by the callback that receives this activity.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView courseRecycler;
    public String courseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_video_listing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // account
        AccountStore
                .getInstance(this)
                .getAccount()
                .getStudent_id();
        Bundle extras = getIntent().getExtras();
        // If the intent has no extras, courseId stays null and is passed unchanged to each
        // request.
        if (extras != null) {
            courseId = extras.getString("course_id");
            extras.getString("course_name");
            extras.getString("chapter_id");
        }

        items = new ArrayList();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        courseRecycler = findViewById(R.id.rv_course_listing);
        // Setting up the list's layout is left to FormFieldAppender, with vertical orientation.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, courseRecycler);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // on refresh
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi()
                        .getMyCourseVideos(courseId)
                        .enqueue(new VideoChapterCallback(VideoChapter.this));
                // The swipe spinner stops as soon as the request is enqueued, so only the progress
                // bar marks the pending reply.
                swipeRefresh.setRefreshing(false);
            }
        });
        // The progress bar is shown before the first request; this activity never hides it itself.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi()
                .getMyCourseVideos(courseId)
                .enqueue(new VideoChapterCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }


    public void onPause() {
        super.onPause();
    }
}
