/*
 * Shows the signed-in student's courses. The student id comes from AccountStore, and
 * getStudentMyCourses is enqueued with a LearningCoursesCallback handed this activity, which gets
 * at the public courses, recyclerView and progressBar fields through it. The same request goes out
 * once on create and again on each swipe-to-refresh. Up and back both just leave the screen.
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
import app.student.ui.LearningCoursesCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class LearningCourses extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Public and created empty before any request, so the callback always finds a list to fill.
     */
    public ArrayList courses;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public String studentId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_courses);
        // The account is read before any view lookup; a null account throws here. studentId is
        // saved for the refresh listener.
        Account account = AccountStore.getInstance(this).getAccount();
        studentId = account.getStudent_id();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList();
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_course);
        swipeRefresh=findViewById(R.id.swipeRefresh);

        recyclerView .setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        // The progress bar is made visible before the first request is queued.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getStudentMyCourses(studentId).enqueue(new LearningCoursesCallback(this));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getStudentMyCourses(studentId).enqueue(new LearningCoursesCallback(LearningCourses.this));
                // The swipe spinner is cleared right after queueing; the progress bar stays shown
                // for the pending call.
                swipeRefresh.setRefreshing(false);
            }
        });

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
