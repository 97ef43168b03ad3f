/*
 * Lists the signed-in student's courses, fetched with getStudentMyCourses for the id held in
 * AccountStore. loadCourses shows the progress bar and enqueues the request with an inline
 * Retrofit callback. On a success flag of "1", it replaces the contents of courses and attaches a
 * new CourseAdapter, or shows the no-data layout when nothing came back. onCreate calls
 * loadCourses, and the swipe-to-refresh listener calls it again. Views are bound before the first
 * call because the callback touches them.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Student.StudentMyCourses;
import com.zalririx.vcec.model.Learning.Student.StudentMyCoursesData;

import app.api.ApiClient;
import app.learning.adapters.CourseAdapter;
import app.setup.AccountStore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentCourseDashboard extends AppCompatActivity {


    public RecyclerView recyclerView;
    /**
     * Kept for the activity's lifetime. Each successful response replaces its contents rather than
     * adding to them.
     */
    public ArrayList courses;
    public ProgressBar progressBar;
    public String studentId;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noDataLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_course_dashboard);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses=new ArrayList();

        // A null account throws here. studentId is read before any request, since loadCourses uses
        // the field.
        studentId = AccountStore.getInstance(StudentCourseDashboard.this).getAccount().getStudent_id();
        Bundle extras=getIntent().getExtras();
        String courseId="";
        if(extras!=null){
            // Without extras, or if the key is missing, courseId stays empty or null. It is a
            // local and does not reach loadCourses.
            courseId=extras.getString("course_id");
        }

        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_course);
        noDataLayout=findViewById(R.id.ll_no_data);
        // The layout manager is set before any load, so an adapter attached in the response can
        // lay out at once.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        loadCourses();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourses();
                // The spinner is cleared right after the request is queued; the progress bar shows
                // the pending call.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadCourses();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    /**
     * Each call sends a new request. Retrofit on Android delivers the callbacks on the main
     * thread, so views are changed directly. If calls overlap, each response clears and refills
     * courses, so the last one to arrive decides what is shown.
     */
    public final void loadCourses(){
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getStudentMyCourses(studentId).enqueue(new Callback<StudentMyCourses>() {
            @Override
            public void onResponse(Call<StudentMyCourses> call, Response<StudentMyCourses> response) {
                // Any response hides the progress bar, as does a failure.
                progressBar.setVisibility(View.GONE);
                // Non-2xx responses, and success values other than "1" (compared ignoring case),
                // leave the list and the views as they were.
                if(response.isSuccessful()){
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<StudentMyCoursesData> items=response.body().getData();
                        // Clear followed by addAll replaces the contents. For example, 3 old
                        // courses and 2 fetched give a list of 2.
                        courses.clear();
                        courses.addAll(items);
                        // An empty result shows the no-data layout and detaches any adapter
                        // already attached.
                        if(courses!=null && courses.size()>0){
                            // Each non-empty load builds and attaches a new adapter over the same
                            // courses list.
                            CourseAdapter courseAdapter=new CourseAdapter(StudentCourseDashboard.this,courses);
                            recyclerView.setAdapter(courseAdapter);
                            noDataLayout.setVisibility(View.GONE);
                        }else{
                            recyclerView.setAdapter(null);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentMyCourses> call, Throwable t) {
                // On a failure the current list and the no-data state stay as they were.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
