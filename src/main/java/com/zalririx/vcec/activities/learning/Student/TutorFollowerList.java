/*
 * Screen listing the reply to the tutor-followers request made with the signed-in student's id.
 * onCreate reads that id from the account store, binds the list, progress bar and empty-state
 * layout, and sets up pull to refresh before sending the first request. Each request sends its
 * reply to a TutorFollowerListCallback that receives this activity. Tapping the follow text opens
 * the tutor community screen.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.TutorCommunity;

import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;

import app.setup.AccountStore;

import app.student.ui.TutorFollowerListCallback;

public class TutorFollowerList extends BaseActivity {
    /**
     * These fields are public and are reachable by the callback that receives this activity.
     */
    public RecyclerView followerView;
    public LinearLayout noDataLayout;
    public ArrayList items;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public String studentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_follower_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // account
        studentId = AccountStore
                .getInstance(this)
                .getAccount()
                .getStudent_id();
        items = new ArrayList();
        followerView = findViewById(R.id.rv_follow);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        progressBar = findViewById(R.id.progress);
        noDataLayout = findViewById(R.id.ll_no_data);
        TextView tvExplore = findViewById(R.id.tv_follow);
        tvExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(
                        TutorFollowerList.this,
                        TutorCommunity.class
                ));
            }
        });
        followerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The swipe spinner's colour comes from the colorPrimary resource.
        int color = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // on refresh

                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi()
                        .getTutorFollowers(studentId)
                        .enqueue(new TutorFollowerListCallback(TutorFollowerList.this));

                // The swipe spinner stops as soon as the request is enqueued, so only the progress
                // bar marks the pending reply.
                swipeRefresh.setRefreshing(false);
            }
        });
        // The progress bar is shown before the first request; this activity never hides it itself.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi()
                .getTutorFollowers(studentId)
                .enqueue(new TutorFollowerListCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like back, without confirmation, and returns true to mark the event
        // as handled.
        super.onBackPressed();
        return true;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

}
