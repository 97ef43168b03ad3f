/*
 * Shows the subscriptions for one course, whose id comes from the "course_id" extra. Each load, at
 * start and on every pull-to-refresh, shows the progress bar and queues a request whose reply is
 * handled by CourseSubscriptionCallback, which receives this activity.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import app.api.ApiClient;
import app.tutor2.CourseSubscriptionCallback;
import app.setup.AccountStore;
import util.FormFieldAppender;

import base.BaseActivity;

import java.util.ArrayList;

public class TutorCourseSubscription extends BaseActivity {
    public RecyclerView courseRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public ArrayList courses;
    /**
     * This is read from the "course_id" extra and sent with every subscription request.
     */
    public String courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutor_course_subscription);

        AccountStore instance=AccountStore.getInstance(this);
        Account account=instance.getAccount();

        account.getTeacher_id();
        Bundle extras=getIntent().getExtras();

        // getExtras() is used without a null check, so this screen expects to be started with
        // extras.
        courseId =extras.getString("course_id");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses=new ArrayList();

        progressBar = findViewById(R.id.progress);
        courseRecycler = findViewById(R.id.rv_course);
        swipeRefresh=findViewById(R.id.swipeRefresh);

        // FormFieldAppender sets up the list with a vertical orientation.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, courseRecycler);

        progressBar.setVisibility(View.VISIBLE);
        // The first load starts in onCreate, and later loads only come from pull-to-refresh.
        ApiClient.getService().getCourseSubscription(courseId).enqueue(new CourseSubscriptionCallback(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getCourseSubscription(courseId).enqueue(new CourseSubscriptionCallback(TutorCourseSubscription.this));
                // The refresh indicator is turned off right after the request is queued, not when
                // the reply arrives.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like back.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
