/*
 * Lists the chapters of one course, named by the "course_id" extra, and lets the tutor add
 * chapters. The add button opens ChapterAddClickListener's dialog, and ChapterSubmitListener posts
 * the chapter with this activity's courseId. On a reply marking success, ChapterAddCallback calls
 * loadChapters, and a second later ChapterPublishPrompt offers publishing unless it already did so
 * that day. Back and Up both open a course list screen chosen by listing_type and finish this one.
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
import app.tutor.VideoChapterAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateVideoChapter extends BaseActivity {

    public TutorCreateVideoChapter activity;
    public RecyclerView recyclerView;
    public String courseId;
    public ArrayList arrayList;
    /**
     * Read from "course_listing_type"; "Course" routes back to TutorCourseList and any other value
     * to PelmeRiaList. Navigation calls equals on it, so it must be set.
     */
    public String listing_type;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalririx.vcec.R.layout.activity_tutor_create_video_chapter);
        // Set before the add button's listener is built, because the chapter dialog and the
        // publish prompt use activity as their context.
        activity = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        //getIntent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            listing_type = bundle.getString("course_listing_type");
        }

        // Raw list given to each new VideoChapterAdapter; loadChapters clears and refills this
        // same object.
        arrayList = new ArrayList();

        progressBar = findViewById(R.id.progress);


        swipeRefreshLayout = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChapters();
                // Cleared at once, since loadChapters returns before the reply arrives;
                // progressBar shows the load instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        loadChapters();




        progressBar = findViewById(R.id.progress);

        ImageView floatingActionButton = findViewById(R.id.fab_post);
        // Passes this activity so the dialog chain can reach courseId, loadChapters and
        // startActivity through its chapter field.
        floatingActionButton.setOnClickListener(new ChapterAddClickListener(TutorCreateVideoChapter.this));



    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Example: a listing_type of "Course" opens TutorCourseList, and any other value opens
        // PelmeRiaList. CLEAR_TOP closes the screens above that target if it is already in the
        // task, and finish removes this one. onBackPressed repeats the same steps, so change both
        // together.
        Intent intent;
        if (listing_type.equals("Course")) {
            intent = new Intent(activity, TutorCourseList.class);
        } else {
            intent = new Intent(activity, PelmeRiaList.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Called on creation, on swipe refresh and by ChapterAddCallback after a chapter is added. It
     * needs progressBar and recyclerView to be found first.
     */
    public final void loadChapters() {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorCourseChapterModel> call = ApiClient.getApiService()
                .getTutorVideoChapters(courseId);

        call.enqueue(new Callback<TutorCourseChapterModel>() {

            @Override
            public void onResponse(Call<TutorCourseChapterModel> call, Response<TutorCourseChapterModel> response) {
                // Hidden on any response and on failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    TutorCourseChapterModel result = response.body();


                    List<TutorCourseChapterModelList> list = result.getData();


                    arrayList.clear();
                    arrayList.addAll(list);
                    // The adapter is replaced on every load, so an empty result clears the rows.
                    if (arrayList != null) {
                        VideoChapterAdapter videoChapterAdapter = new VideoChapterAdapter(TutorCreateVideoChapter.this, arrayList);
                        recyclerView.setAdapter(videoChapterAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseChapterModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {

        // Does not call super, so the default back handling is replaced by a fresh start of the
        // chosen list screen.
        Intent intent;
        if (listing_type.equals("Course")) {
            intent = new Intent(activity, TutorCourseList.class);
        } else {
            intent = new Intent(activity, PelmeRiaList.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
