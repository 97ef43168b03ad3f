/*
 * Shows the signed-in teacher's generated codes in a pull-to-refresh list, with a button that
 * opens the screen for creating a new code. onCreate reads the teacher id from the stored account,
 * wires the views and sends the first list request through the API client. A refresh gesture
 * repeats the same request. Every request is enqueued with a GenerateCodeListCallback that is
 * given this activity, and the progress bar is shown before each request goes out.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import app.api.ApiClient;

import app.setup.AccountStore;

import app.tutor2.GenerateCodeListCallback;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class TutorGenerateCode extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Taken from the stored account in onCreate and passed as the argument of every code-list
     * request.
     */
    public String teacherId;

    /**
     * Raw list created empty in onCreate; nothing in this class adds to it.
     */
    public ArrayList codeList;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_generate_code);

        AccountStore mAccountStore = AccountStore.getInstance(this);
        Account mAccount = mAccountStore.getAccount();
        teacherId = mAccount.getTeacher_id();
        mAccount.getContact();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        codeList = new ArrayList();


        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        noDataLayout = findViewById(R.id.ll_no_data);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This listener runs only on a user refresh, after onCreate has assigned
                // progressBar further down, so the field is set by then.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().getTutorCode(teacherId).enqueue(new GenerateCodeListCallback(TutorGenerateCode.this));
                // Stops the swipe spinner at once, without waiting for the response; the progress
                // bar shown above stays as the only loading indicator.
                swipeRefresh.setRefreshing(false);
            }
        });
        progressBar = findViewById(R.id.progress);

        ImageView fabPost = findViewById(R.id.fab_post);
        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TutorGenerateCode.this, TutorCreateCode.class));
            }
        });


        // Initial load, sending the same request as the refresh listener.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().getTutorCode(teacherId).enqueue(new GenerateCodeListCallback(TutorGenerateCode.this));

    }


    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

}
