/*
 * Lists the demo video chapters of one course and lets the tutor add more. The course id and
 * listing type come from the intent extras. loadChapters fills the list at start, on
 * pull-to-refresh, and after a chapter is added through the add button's dialog. Up and back both
 * return to a list screen chosen by the listing type, then finish this screen.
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

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import app.tutor.DemoChapterAdapter;
import app.api.ApiClient;
import util.FormFieldAppender;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateDemoChapter extends BaseActivity {
    /**
     * The dialog classes use this activity as the context for the add-chapter dialog and the
     * follow-up prompt.
     */
    public TutorCreateDemoChapter activity;
    public String courseId;
    /**
     * "Course" sends the exits to TutorCourseList, and any other value sends them to PelmeRiaList.
     * AddNowListener also passes it on to the video chapter screen.
     */
    public String listingType;
    /**
     * Backs the adapter and is replaced in full on each load.
     */
    public ArrayList chapters;
    public ProgressBar progressBar;
    public RecyclerView chapterRecycler;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_demo_chapter);
        activity=this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without extras, courseId and listingType stay null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            courseId = bundle.getString("course_id");
            listingType = bundle.getString("course_listing_type");
        }

        chapters=new ArrayList();
        progressBar=findViewById(R.id.progress);
        swipeRefresh=findViewById(R.id.swipeRefresh);
        chapterRecycler=findViewById(R.id.rv_recycle);
        // FormFieldAppender sets up the chapter list with a vertical orientation.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, chapterRecycler);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChapters();
                // The refresh indicator goes off at once, and the progress bar covers the request
                // that is still running.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadChapters();

        progressBar=findViewById(R.id.progress);

        final ImageView fabCourseAdd = (ImageView) findViewById(R.id.fab_post);
        // Pressing the add button opens the add-chapter dialog, which can call loadChapters again
        // once the server accepts a chapter.
        fabCourseAdd.setOnClickListener(new AddChapterClickListener(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent;
        // The choice is the same as in onBackPressed, so both exits land on the same list.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCreateDemoChapter.this, TutorCourseList.class);
        }else{
            intent = new Intent(TutorCreateDemoChapter.this, PelmeRiaList.class);
        }
        // CLEAR_TOP brings back an existing list screen instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        return true;
    }

    /**
     * Reloads chapters from the server, and is also called after a chapter is added. No success
     * flag is checked here. An empty result clears chapters and gets a new, empty adapter.
     */
    public final void loadChapters() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorDemoVideoChapters(courseId).enqueue(new Callback<TutorCourseChapterModel>() {
            @Override
            public void onResponse(Call<TutorCourseChapterModel> call, Response<TutorCourseChapterModel> response) {
                // The progress bar is hidden on every reply. Error codes leave the current rows as
                // they are.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()) {
                    List<TutorCourseChapterModelList> data= response.body().getData();
                    chapters.clear();
                    chapters.addAll(data);
                    if(chapters!=null) {
                        // Each load builds a new adapter that shares the chapters list.
                        DemoChapterAdapter chapterAdapter = new DemoChapterAdapter(TutorCreateDemoChapter.this, chapters);
                        chapterRecycler.setAdapter(chapterAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseChapterModel> call, Throwable t) {
                // A network failure only hides the progress bar, and the rows stay unchanged.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        Intent intent;
        // Back goes to the list screen instead of the previous screen, in the same way as up
        // navigation.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCreateDemoChapter.this, TutorCourseList.class);
        }else{
            intent = new Intent(TutorCreateDemoChapter.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
