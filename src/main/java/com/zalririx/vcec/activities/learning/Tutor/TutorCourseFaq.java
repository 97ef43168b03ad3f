/*
 * Lists the FAQ entries of one course and lets the tutor add new ones. onCreate reads the course
 * id and listing type from the launching intent, wires the floating button to
 * FaqAddTopicClickListener and the swipe gesture to loadTopics, then loads once. loadTopics
 * fetches the entries asynchronously into the shared topics list, and FaqPostTopicCallback calls
 * it again after each successful post. Up and Back both go to a listing screen chosen by
 * listingType and finish this activity.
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

import app.api.ApiClient;
import app.tutor.TutorCourseFaqAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseFaq extends BaseActivity {
    /**
     * Set to this in onCreate. The dialog listeners use it as their Context, so it is null until
     * onCreate has run.
     */
    public TutorCourseFaq activity;
    public String listingType;

    /**
     * The same list object goes to every new adapter, so loadTopics clears and refills it instead
     * of replacing it.
     */
    public ArrayList<TutorAddCourseIncludeModelItem> topics;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;

    /**
     * Taken from the "course_id" extra. It stays null when the intent has no extras, and is then
     * passed unchanged to the list and add requests.
     */
    public String courseId;

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        // Only the exact value "Course" leads back to TutorCourseList; any other listing type goes
        // to PelmeRiaList. CLEAR_TOP removes activities above an existing instance of the target
        // in the task, and finish closes this screen as well.
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseFaq.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseFaq.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_faq);
        activity = this;
        topics = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
            listingType = extras.getString("course_listing_type");
        }
        progressBar = findViewById(R.id.progress);

        ImageView fab = findViewById(R.id.fab_post);
        fab.setOnClickListener(new FaqAddTopicClickListener(TutorCourseFaq.this));

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);

        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopics();
                // The swipe spinner stops right after the request is queued; the progress bar
                // shown by loadTopics tracks the actual load.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadTopics();
    }

    public void loadTopics() {
        // Both callbacks hide the bar, so it disappears whether the request succeeds, fails or
        // returns an error status.
        progressBar.setVisibility(View.VISIBLE);
        Call<TutorAddCourseIncludeModel> addCourseFaqModelCall = ApiClient.getApi().getTutorCourseFaqs(courseId);
        addCourseFaqModelCall.enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    TutorAddCourseIncludeModel model = response.body();
                    List<TutorAddCourseIncludeModelItem> topic_list = model.getData();

                    // Clearing first keeps a single copy of each entry when the list reloads after
                    // an add or a swipe.
                    topics.clear();
                    topics.addAll(topic_list);

                    // A new adapter is attached on every load, so an empty reply clears the rows.
                    if (topics != null) {
                        TutorCourseFaqAdapter topicCourseListAdapter = new TutorCourseFaqAdapter(TutorCourseFaq.this, topics);
                        recyclerView.setAdapter(topicCourseListAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Navigates the same way as the up button, without calling the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseFaq.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseFaq.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
