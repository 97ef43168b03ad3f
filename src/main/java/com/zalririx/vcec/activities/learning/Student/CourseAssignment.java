/*
 * Shows the signed-in student's assignments in a vertical list. onCreate reads the student id from
 * AccountStore, binds the list, progress and no-data views, and enqueues getStudentAssignments
 * with a CourseAssignmentCallback that is handed this activity. The public fields are there for
 * that callback to reach, so the views are bound before the first request goes out. A swipe on the
 * refresh layout sends the same request again, with a new callback each time.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.student.ui.CourseAssignmentCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CourseAssignment extends AppCompatActivity {

    /**
     * Public so the callback object, which only holds a reference to this activity, can read and
     * update these views and the list.
     */
    public LinearLayout noDataLayout;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;
    public String studentId;
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is set up with the application context before the layout is inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_course_assignment);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // If getAccount() returns null, getStudent_id() throws here. The id is kept in a field so
        // the refresh listener reuses it without another lookup.
        Account account = AccountStore.getInstance(this).getAccount();
        studentId = account.getStudent_id();
        items = new ArrayList();
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_assignment);
        swipeRefresh=findViewById(R.id.swifeRefresh);
        noDataLayout = findViewById(R.id.ll_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        // The progress bar is made visible before the request is enqueued, so it shows while the
        // call is pending.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getStudentAssignments(studentId).enqueue(new CourseAssignmentCallback(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getStudentAssignments(studentId).enqueue(new CourseAssignmentCallback(CourseAssignment.this));
                // The swipe spinner is stopped as soon as the request is queued, not when it
                // finishes, so only the progress bar marks the pending reload.
                swipeRefresh.setRefreshing(false);
            }
        });

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up uses the plain back behaviour and returns true so the action bar counts the event as
        // handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
