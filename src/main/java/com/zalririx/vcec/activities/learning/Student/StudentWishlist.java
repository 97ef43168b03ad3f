/*
 * Screen listing the signed-in student's wishlist. onCreate reads the student id from the account
 * store, binds the list, the progress bar and the empty-state layout, and enqueues the wishlist
 * request. The reply goes to StudentWishlistCallback, which receives this activity and its public
 * fields. Pull to refresh repeats the same request, and the explore text opens the
 * available-courses screen.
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
import com.zalririx.vcec.activities.learning.AvailableCourses;

import app.api.ApiClient;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import app.setup.AccountStore;

import app.student.ui.StudentWishlistCallback;

public class StudentWishlist extends BaseActivity {


    /**
     * These fields are public and are reachable by the callback that receives this activity.
     */
    public RecyclerView wishlistView;
    public ProgressBar progressBar;
    public ArrayList items;
    public String studentId;
    public SwipeRefreshLayout swipeRefresh;
     public LinearLayout noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_wishlist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // account
        studentId = AccountStore
                .getInstance(this)
                .getAccount()
                .getStudent_id();
        items = new ArrayList();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        wishlistView = findViewById(R.id.rv_wishlist);
        noDataLayout = findViewById(R.id.ll_no_data);
        TextView tvExplore = findViewById(R.id.tv_explore);
        tvExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(
                        StudentWishlist.this,
                        AvailableCourses.class
                ));
            }
        });
        // Setting up the list's layout is left to FormFieldAppender, with vertical orientation.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, wishlistView);
        // The progress bar is shown before the first request; this activity never hides it itself.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi()
                .getStudentWishlist(studentId)
                .enqueue(new StudentWishlistCallback(this));

        // A refresh sends the same request with a new StudentWishlistCallback.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi()
                        .getStudentWishlist(studentId)
                        .enqueue(new StudentWishlistCallback(StudentWishlist.this));

                // The swipe spinner stops as soon as the request is enqueued, so only the progress
                // bar marks the pending reply.
                swipeRefresh.setRefreshing(false);

            }
        });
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

    public void onRestart() {
        super.onRestart();
    }
}
