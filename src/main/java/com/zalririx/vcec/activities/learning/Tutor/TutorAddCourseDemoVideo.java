/*
 * Lists the demo videos of one chapter and lets the tutor add one. Chapter and course ids come
 * from the intent, and loadVideos fetches the chapter's videos into items. The floating post image
 * opens a form; a valid submission sends both ids with the lesson fields to the API and reloads
 * the list on success. The activity is also the adapter's ResultCallback, and onResult opens a
 * full-screen YouTube player for the chosen row. Swipe-to-refresh and each successful add both go
 * through loadVideos.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import base.BaseActivity;

import app.tutor.VideoListAdapter2;
import app.api.ApiClient;
import app.setup.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorAddCourseDemoVideo extends BaseActivity implements ResultCallback {
    /**
     * Read from the "chapter_id" and "course_id" extras; without extras they stay null and are
     * still sent to the API.
     */
    public String chapterId, courseId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Raw list shared with the adapter; loadVideos clears and refills it, and onResult indexes
     * into it by position.
     */
    public ArrayList items;
    public ProgressBar progressBar;

    public RecyclerView recyclerView;
    public TutorAddCourseDemoVideo self;
    public VideoListAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_course_demo_video);

        self = this;
        items = new ArrayList();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chapterId = bundle.getString("chapter_id");
            courseId = bundle.getString("course_id");
        }

        progressBar = (ProgressBar) findViewById(R.id.progress);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_course_listing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter shares the items list, so refilling items changes what it shows. It is
        // attached to the RecyclerView after each successful load.
        adapter = new VideoListAdapter2(self, items, this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
                // The pull spinner is cleared as soon as the request is queued; the progress bar
                // shown by loadVideos covers the wait.
                swipeRefresh.setRefreshing(false);

            }
        });

        loadVideos();

        progressBar = (ProgressBar) findViewById(R.id.progress);
        ImageView postImage = (ImageView) findViewById(R.id.fab_post);
        postImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater li = LayoutInflater.from(self);
                View promptsView = li.inflate(R.layout.layout_tutor_add_video_dialog, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(self);
                alertDialogBuilder.setView(promptsView);

                final EditText lessonNo = promptsView.findViewById(R.id.lesson_no);
                final EditText lessonName = promptsView.findViewById(R.id.lesson_name);
                final EditText duration = promptsView.findViewById(R.id.duration);
                final EditText videoLink = promptsView.findViewById(R.id.video_link);

                // With cancelling off, back presses and outside taps do not close the form; only
                // Cancel or a valid submit does.
                alertDialogBuilder.setCancelable(false);
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Fields are checked in this order: lesson number, lesson name, video
                        // link. Only the first empty one gets an error and focus, and duration may
                        // be left empty. A value made only of spaces does not count as empty here.
                        if (lessonNo.getText().toString().equals("")) {
                            lessonNo.setError("Lesson No Required");
                            lessonNo.requestFocus();
                        }
                        else if (lessonName.getText().toString().equals("")) {
                            lessonName.setError("Lesson Name Required");
                            lessonName.requestFocus();
                        }
                        else if (videoLink.getText().toString().equals("")) {
                            videoLink.setError("Video Link Required");
                            videoLink.requestFocus();
                        }
                        else {
                            // The form closes before the request is sent, so the typed values are
                            // not kept if the add fails.
                            dialog.dismiss();
                            ApiClient.getApiService().addTutorDemoVideo(chapterId, courseId,
                                    lessonNo.getText().toString(), lessonName.getText().toString(),
                                    duration.getText().toString(), videoLink.getText().toString())
                                    .enqueue(new Callback<TutorAddCourseVideoModel>() {
                                        @Override
                                        public void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                            // The list is reloaded only when the HTTP call
                                            // succeeds and both success and data equal "1" (case
                                            // ignored). Any other reply leaves the list as it was
                                            // with no message; a failure shows a message.
                                            if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") &&
                                                    response.body().getData().equalsIgnoreCase("1")) {
                                                loadVideos();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                            Toast.makeText(self, "Could not add the video. Please try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                };
                // A null listener here still creates the button; the real handler is attached
                // after show, because a builder listener would close the dialog on every press,
                // even when validation fails.
                alertDialogBuilder.setPositiveButton("Submit", null);
                alertDialogBuilder.setNegativeButton("Cancel", new CancelClickListener());
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                // getButton returns the button only after show(); replacing its View listener
                // keeps the dialog open until submitListener dismisses it.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        submitListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Replaces items with the server list for chapterId. The spinner is hidden on any HTTP
     * response and on failure.
     */
    public void loadVideos() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorDemoVideos(chapterId).enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorVideoModelListItem> data = response.body().getData();
                    // Clearing and refilling in place keeps the same list object the adapter was
                    // built with.
                    items.clear();
                    items.addAll(data);
                    // The adapter is attached again on every load, so an empty result shows no
                    // rows.
                    if (items != null) {
                        recyclerView.setAdapter(adapter);
                        for (int i = 0; i < adapter.items.size(); i++) {
                            adapter.items.get(i).getVideo_link();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResult(int pos, String videoType) {
        // pos indexes items directly, so it must be a position in the list as last loaded.
        String video_url = ((TutorVideoModelListItem) items.get(pos)).getVideo_link();
        // The player opens only when videoType has 17 or more characters, and it receives the
        // item's link minus its first 17 characters as the "url" extra; for example, a
        // 28-character link passes on its last 11 characters.
        if (videoType.length() >= 17) {
            String video_id = video_url.substring(17);
            Intent mainIntent = new Intent(TutorAddCourseDemoVideo.this, YoutubeVideoFullScreen.class);
            mainIntent.putExtra("url", video_id);
            startActivity(mainIntent);
        }
    }
}
