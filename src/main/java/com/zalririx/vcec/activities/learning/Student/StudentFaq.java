/*
 * Shows the student FAQ list in a vertical RecyclerView and fetches it from the API when the
 * screen opens and on each pull-to-refresh. Both requests use the same service call and get a new
 * CourseFaqCallback that receives this activity, so the response is handled there. The progress
 * bar is made visible before each request, and no code in this class hides it again.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import app.api.ApiClient;
import app.student.ui.CourseFaqCallback;

import java.util.ArrayList;

public class StudentFaq extends AppCompatActivity {
    public ArrayList items;

    public RecyclerView rvfaqs;
    public ProgressBar pb;
    public SwipeRefreshLayout swipeContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The list is created before the first request is queued, so it already exists when the
        // callback holding this activity runs.
        items = new ArrayList();

        pb = findViewById(R.id.progress);
        swipeContainer = findViewById(R.id.swipeRefresh);
        rvfaqs = findViewById(R.id.rv_course_faq);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, rvfaqs);

        pb.setVisibility(View.VISIBLE);
        ApiClient.service().getStudentFaqs().enqueue(new CourseFaqCallback(this));

        swipeContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pb.setVisibility(View.VISIBLE);
                ApiClient.service().getStudentFaqs().enqueue(new CourseFaqCallback(StudentFaq.this));
                // The swipe indicator is cleared right after queuing, so while the request runs
                // only the progress bar shows that loading is underway.
                swipeContainer.setRefreshing(false);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
