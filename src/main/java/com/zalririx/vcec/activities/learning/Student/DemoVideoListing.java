/*
 * Lists the demo videos of a course the student has. onCreate reads course_id, course_name and
 * chapter_id from the intent extras, binds the list views and enqueues getMyCourseDemoVideos for
 * courseId. A DemoVideoListingCallback is handed this activity and reaches the public list,
 * progress and refresh fields through it. Swipe-to-refresh repeats the request for the same stored
 * courseId.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.student.ui.DemoVideoListingCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DemoVideoListing extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;


    public SwipeRefreshLayout swipeRefresh;
    /**
     * A field rather than a local, so the refresh listener sends the same id as the first load.
     */
    public String courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_video_listing);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The account is looked up before the extras are read; if getAccount() returns null, this
        // line throws.
        Account account = AccountStore.getInstance(this).getAccount();
        String studentId = account.getStudent_id();
        Bundle extras = getIntent().getExtras();
        // courseName and chapterId start as empty strings, but courseId starts as null. Without
        // extras, or if the "course_id" key is missing, the request is sent with null.
        String courseName="";
        String chapterId="";

        if (extras != null) {
            courseId = extras.getString("course_id");
            courseName = extras.getString("course_name");
            chapterId=extras.getString("chapter_id");
        }

        items = new ArrayList();

        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_course_listing);
        // Vertical and not reversed, so items are listed top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getMyCourseDemoVideos(courseId).enqueue(new DemoVideoListingCallback(DemoVideoListing.this));
                // The spinner is cleared right after queueing, not when the response arrives.
                swipeRefresh.setRefreshing(false);
            }
        });

        // The first load is queued only after the refresh listener is set.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getMyCourseDemoVideos(courseId).enqueue(new DemoVideoListingCallback(this));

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

    @Override
    public final void onPause() {
        super.onPause();
    }
}
