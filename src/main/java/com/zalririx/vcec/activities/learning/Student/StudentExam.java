/*
 * Lists the exams of one course. onCreate takes course_id from the intent extras, binds the list
 * views and enqueues getStudentCourseExam with a StudentExamCallback handed this activity, which
 * gets at the public list fields through it. Each swipe-to-refresh sends the same request with a
 * new callback.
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
import app.student.ui.StudentExamCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class StudentExam extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Kept in a field so the refresh listener sends the same id as the first load.
     */
    public String courseId;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The extras are not null-checked here: starting without extras throws, and a missing
        // "course_id" key sends null with the request.
        courseId = getIntent().getExtras().getString("course_id");
        items = new ArrayList();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getStudentCourseExam(courseId).enqueue(new StudentExamCallback(StudentExam.this));
                // The swipe spinner stops right after queueing, while the progress bar stays shown
                // for the pending call.
                swipeRefresh.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        // The first load is queued after the refresh listener is set.
        ApiClient.getService().getStudentCourseExam(courseId).enqueue(new StudentExamCallback(this));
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
