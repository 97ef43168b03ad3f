/*
 * Shows the assignments of the course named by the "course_id" extra and lets the tutor upload
 * another. loadAssignments fetches the list, refills the shared assignments list and sets a new
 * adapter over it on each success. It runs at creation, on swipe-to-refresh, and after a confirmed
 * upload. The floating button opens a content picker, and onActivityResult copies the pick into
 * the cache through copyToFile. It then posts the copy as a multipart "assignment" part with the
 * course id and reloads on success. The progress bar is shown before each request and hidden in
 * both callbacks.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseAssignmentModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellist;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.tutor.TutorAssignmentAdapter;
import base.BaseActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.FormFieldAppender;

/**
 * Lists one course's assignments and uploads a new assignment file picked from the floating
 * button.
 */
public class TutorCourseAddAssignment extends BaseActivity {
    public TutorCourseAddAssignment activity;
    /**
     * Set from the "course_id" extra; stays null when the activity is started without extras.
     */
    public String courseId;
    /**
     * The one list the adapter shows; loadAssignments clears and refills it in place.
     */
    public ArrayList<TutorCourseAssignmentModellistItem> assignments;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_add_assignment);
        activity = this;
        // Created before any request is queued, so the reply always has a list to clear.
        assignments = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
        }
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        ImageView fab = findViewById(R.id.fab_post);
        // The picked file comes back to onActivityResult under request code 202.
        fab.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 202));

        // setRefreshing(false) runs right after the request is queued, so the swipe spinner stops
        // at once while the progress bar tracks the load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAssignments();
                swipeRefresh.setRefreshing(false);
            }
        });
        loadAssignments();
    }

    /**
     * Fetches the course's assignments. Each successful reply replaces the list.
     */
    public void loadAssignments() {
        // Shown here and hidden in both onResponse and onFailure, so every reply ends with the bar
        // hidden.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCourseAssignments(courseId).enqueue(new Callback<TutorCourseAssignmentModellist>() {
            @Override
            public void onResponse(Call<TutorCourseAssignmentModellist> call, Response<TutorCourseAssignmentModellist> response) {
                progressBar.setVisibility(View.GONE);
                // A failed HTTP status, or a success flag other than "1" (compared ignoring case),
                // leaves the current list and adapter untouched.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<TutorCourseAssignmentModellistItem> data = response.body().getData();
                        assignments.clear();
                        // A null data field counts as an empty list, so the screen ends up
                        // cleared.
                        if (data != null) {
                            assignments.addAll(data);
                        }
                        // A fresh adapter is set on each success instead of notifying the old one.
                        recyclerView.setAdapter(new TutorAssignmentAdapter(activity, assignments));
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseAssignmentModellist> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uploads the picked file (request code 202) as a new assignment and reloads the list once
     * the server confirms it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick, or a reply without a Uri are ignored.
        if (requestCode != 202 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The current time in milliseconds makes each cache name different, so successive picks
        // don't overwrite each other's copy.
        File file = TutorCourseAdd.copyToFile(activity, data.getData(), "assignment_" + System.currentTimeMillis());
        // An unreadable pick is dropped with no upload and no message.
        if (file == null) {
            return;
        }
        // Form field "assignment", with the cache file's name as the filename and the content
        // typed multipart/form-data.
        MultipartBody.Part part = MultipartBody.Part.createFormData("assignment", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        progressBar.setVisibility(View.VISIBLE);
        // The course id goes as a plain-text part beside the file.
        ApiClient.getService().addTutorCourseAssignment(RequestBody.create(MediaType.parse("text/plain"), courseId), part)
                .enqueue(new Callback<TutorAddCourseAssignmentModel>() {
                    @Override
                    public void onResponse(Call<TutorAddCourseAssignmentModel> call, Response<TutorAddCourseAssignmentModel> response) {
                        progressBar.setVisibility(View.GONE);
                        // Only a success flag of "1" shows the confirmation and reloads; any other
                        // reply just hides the progress bar.
                        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
                            Snackbar.make(recyclerView, "Assignment added", Snackbar.LENGTH_LONG).show();
                            loadAssignments();
                        }
                    }

                    @Override
                    public void onFailure(Call<TutorAddCourseAssignmentModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // Only a transport failure shows this message; a rejected upload stays
                        // silent.
                        Snackbar.make(recyclerView, "Could not add the assignment", Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
