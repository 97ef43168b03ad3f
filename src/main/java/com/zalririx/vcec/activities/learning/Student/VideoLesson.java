/*
 * Screen listing the videos of one chapter, fetched with the chapter_id intent extra and handed to
 * VideoLessonCallback. It builds a TutorCourseVideoAdapter over the shared items list and passes
 * itself as the ResultCallback. A tap on an item therefore arrives in onResult, which opens
 * full-screen playback with part of the item's stored video link.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;

import base.BaseActivity;

import app.tutor.TutorCourseVideoAdapter;

import java.util.ArrayList;

import app.setup.ResultCallback;

import app.student.ui.VideoLessonCallback;

public class VideoLesson extends BaseActivity
        implements ResultCallback {
    public RecyclerView lessonList;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public String chapterId;
    /**
     * This list is shared with the adapter and, through this activity, with VideoLessonCallback.
     * onResult casts its entries to TutorVideoModelListItem.
     */
    public ArrayList items;
    public TutorCourseVideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lesson);
        items = new ArrayList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        /*
         * receives intent value
         * */
        Bundle bundle = getIntent().getExtras();
        // If the intent has no extras, chapterId stays null and is sent unchanged with each
        // request.
        if (bundle != null) {
            chapterId = bundle.getString("chapter_id");
        }

        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        lessonList = findViewById(R.id.rv_course_listing);
        lessonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same list instance and this activity, which receives item taps.
        adapter = new TutorCourseVideoAdapter(items, this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi()
                        .getTutorVideos(chapterId)
                        .enqueue(new VideoLessonCallback(VideoLesson.this));
                // The swipe spinner stops as soon as the request is enqueued, so only the progress
                // bar marks the pending reply.
                swipeRefresh.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi()
                .getTutorVideos(chapterId)
                .enqueue(new VideoLessonCallback(this));
        progressBar = findViewById(R.id.progress);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like back, without confirmation, and returns true to mark the event
        // as handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onResult(int position, String videoId) {
        String url = ((TutorVideoModelListItem) items.get(position)).getVideo_link();
        if (videoId.length() >= 17) {
            url = url.substring(17);
            startActivity(new Intent(
                    VideoLesson.this,
                    YoutubeVideoFullScreen.class
            ).putExtra("url", url));
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }
}
