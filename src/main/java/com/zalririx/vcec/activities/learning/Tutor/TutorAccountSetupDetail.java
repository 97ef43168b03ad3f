/*
 * Shows the media of one account-setup topic. The topic id and title come from the launching
 * intent; the title goes on the action bar and the id is sent to the API to fetch that topic's
 * media. TutorAccountSetupCallback is given this activity for each reply. Swipe-to-refresh sends
 * the same request again.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import base.BaseActivity;

import util.FormFieldAppender;

import app.api.ApiClient;
import app.tutor2.TutorAccountSetupCallback;

import java.util.ArrayList;

public class TutorAccountSetupDetail extends BaseActivity {
    public ArrayList items;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public String title, id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_account_setup_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Without extras, both id and title stay null; the action bar then gets a null title and
        // the request a null id.
        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
        }
        getSupportActionBar().setTitle(title);

        // Raw list created empty here; this class itself never fills it.
        items = new ArrayList();

        progressBar = (ProgressBar) findViewById(R.id.progress);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getAccountSetupMedia(id).enqueue(new TutorAccountSetupCallback(TutorAccountSetupDetail.this));
                // The pull spinner is cleared right after the request is queued; the progress bar
                // stands in for it until the reply arrives.
                swipeRefresh.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getAccountSetupMedia(id).enqueue(new TutorAccountSetupCallback(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
