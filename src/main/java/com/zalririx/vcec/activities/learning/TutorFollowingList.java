/*
 * Screen that shows one tutor's following list, fetched with getTutorFollowing and handled by
 * TutorFollowingCallback. It loads once on creation and again on each pull-to-refresh. The
 * callback receives the activity, so its public fields, including the empty-state layout, are
 * reachable from it.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.learning.callbacks.TutorFollowingCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TutorFollowingList extends AppCompatActivity {
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView followList;
    public ArrayList followers;
    public String tutorId;
    public LinearLayout emptyLayout;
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_following_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, tutorId stays null and is still passed to both requests below.
            tutorId = bundle.getString("tutor_id");

        }
        followers = new ArrayList();
        followList = findViewById(R.id.rv_follow);
        refreshLayout = findViewById(R.id.swipeRefresh);
        progressBar = findViewById(R.id.progress);
        emptyLayout = findViewById(R.id.ll_no_data);
        followList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        // The swipe spinner stops right after the request is queued, and progressBar shows the
        // load instead.
        refreshLayout.setOnRefreshListener(() -> {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApi().getTutorFollowing(tutorId).enqueue(new TutorFollowingCallback(TutorFollowingList.this));
            refreshLayout.setRefreshing(false);
        });
        // Initial load, started without a swipe.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getTutorFollowing(tutorId).enqueue(new TutorFollowingCallback(this));

    }
}
