/*
 * Lists the curriculum items of one tutor course and lets the tutor add items through a title
 * dialog. onCreate takes the course id and listing type from the intent extras, and loadItems
 * fetches the curriculum for that id, replacing the list contents and attaching a new adapter.
 * Submitting the dialog posts the title. When the reply's data is "1", the list reloads and, after
 * 750 ms, a prompt offers to open the course FAQ screen; shared preferences limit that prompt to
 * one calendar day at a time. Up and Back both return to a listing screen chosen by the listing
 * type, clearing the activities above it.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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

import app.tutor.TutorCourseCurriculumAdapter;
import app.api.ApiClient;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import base.BaseActivity;

import util.FormFieldAppender;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The nested listeners are static and read these public fields through the activity reference they
 * carry.
 */
public class TutorCourseCurriculam extends BaseActivity {

    /**
     * Raw list of curriculum items, filled only by loadItems, which clears and refills it on each
     * successful reply.
     */
    public ArrayList items;
    /**
     * Read from the "course_id" extra and null when no extras arrive; it keys both the fetch and
     * the add request.
     */
    public String courseId;
    /**
     * Read from the "course_listing_type" extra; only the value "Course" leads back to
     * TutorCourseList, and every other value leads to PelmeRiaList.
     */
    public String listingType;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Self-reference that the nested classes use as the Context for dialogs, inflation and shared
     * preferences.
     */
    public TutorCourseCurriculam activity;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_curriculam);
        activity = this;
        items = new ArrayList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            courseId = extra.getString("course_id");
            listingType = extra.getString("course_listing_type");
        }
        progressBar = findViewById(R.id.progress);
        ImageView imgBtnCreate = findViewById(R.id.fab_post);
        // Each tap builds a new dialog; the listener stores this activity for the whole submit
        // chain.
        imgBtnCreate.setOnClickListener(new AddTopicClickListener(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once instead of waiting for the reply; the progress bar
                // covers the request.
                loadItems();
                swipeRefresh.setRefreshing(false);
            }
        });
        // First load; the list is empty until the reply is applied.
        loadItems();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent = null;
        // The literal "Course" selects TutorCourseList, and anything else selects PelmeRiaList.
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseCurriculam.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCurriculam.this, PelmeRiaList.class);
        }
        // CLEAR_TOP brings back an existing listing instance by closing what lies above it, and
        // finish() removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // Reports Up as handled so the default up behaviour is not also applied.
        return true;
    }

    /**
     * Queues the curriculum request for courseId without blocking; it runs at start, on swipe
     * refresh and after each successful add.
     */
    public final void loadItems() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCourseCurriculum(courseId).enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                // The progress bar is hidden on both successful and unsuccessful replies.
                progressBar.setVisibility(View.GONE);
                // A non-2xx status skips the update and keeps the rows already shown.
                if (response.isSuccessful()) {
                    List<TutorAddCourseIncludeModelItem> topicData = response.body().getData();
                    // Clearing first means each load replaces the contents instead of appending to
                    // them.
                    items.clear();
                    items.addAll(topicData);

                    // A new adapter is attached on every load, so an empty reply clears the rows.
                    if (items != null) {
                        TutorCourseCurriculumAdapter mAdapter = new TutorCourseCurriculumAdapter(TutorCourseCurriculam.this, items);
                        recyclerView.setAdapter(mAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                // On a transport failure the old rows remain and the user gets no message.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same routing as Up, without the default back behaviour, so Back never simply returns to the
     * previous screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = null;
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseCurriculam.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCurriculam.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Despite its name, this listener adds curriculum items, since its submit path calls the
     * curriculum add endpoint.
     */
    private static final class AddTopicClickListener implements View.OnClickListener {

        private final TutorCourseCurriculam topic;

        AddTopicClickListener(TutorCourseCurriculam topic) {
            this.topic = topic;
        }

        @Override
        public final void onClick(View view) {
            LayoutInflater inflater = LayoutInflater.from(topic.activity);
            // Inflated without a parent; the dialog places the view itself.
            final View dialogView = inflater.inflate(R.layout.layout_add_course_topic_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(topic.activity);
            builder.setView(dialogView);
            final EditText EdtTitle = dialogView.findViewById(R.id.title);

            // Cancel is disabled, so only the Submit and Cancel buttons close the dialog.
            builder.setCancelable(false);
            // The EditText is passed in and read only when Submit is pressed.
            builder.setPositiveButton("Submit", new TutorCourseCurriculam.AddTopicClickListener.SubmitItemListener(this, EdtTitle));
            builder.setNegativeButton("Cancel", new TutorCourseCurriculam.AddTopicClickListener.CancelDialogListener());
            AlertDialog submitDialog = builder.create();
            submitDialog.show();
        }

        private static final class CancelDialogListener implements DialogInterface.OnClickListener {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }

        /**
         * Sits beside the submit listener rather than inside its callback, but it still reaches
         * the activity through the callback, then submitListener, then clickListener.
         */
        private static final class DailyFaqPromptRunnable implements Runnable {
            private final TutorCourseCurriculam.AddTopicClickListener.SubmitItemListener.SubmitItemCallback callback;

            DailyFaqPromptRunnable(TutorCourseCurriculam.AddTopicClickListener.SubmitItemListener.SubmitItemCallback callback) {
                this.callback = callback;
            }

            // Shows the prompt at most once per day.
            @Override
            public final void run() {
                // Uses its own preferences file and key, so the FAQ prompt's daily limit is
                // tracked apart from the curriculum prompt of the topic screen.
                final SharedPreferences dailyPop = callback.submitListener.clickListener.topic.activity.getSharedPreferences("course_curriculam", Context.MODE_PRIVATE);
                // Uses the default time zone, so the day changes at local midnight.
                Format formatter = new SimpleDateFormat("yyyyMMdd");
                final String today = formatter.format(new Date());
                String savedDate = dailyPop.getString("COURSE_CURRICULAM", "nodate");
                // Both values are eight-digit yyyyMMdd strings, so contains acts as equality. The
                // default "nodate" never matches, which makes the prompt appear the first time and
                // on any day after the saved one.
                if (!savedDate.contains(today)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(callback.submitListener.clickListener.topic.activity);
                    builder.setTitle("Now Add Course Faq's");
                    builder.setCancelable(true);
                    TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable.AddNowListener listener = new TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable.AddNowListener(this);
                    builder.setPositiveButton("Add Now", listener);
                    TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable.NotNowListener listener2 = new TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable.NotNowListener();
                    builder.setNegativeButton("Not Now", listener2);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Storing today's date as soon as the prompt appears suppresses it for the
                    // rest of the day, whether the tutor picks Add Now or Not Now.
                    SharedPreferences.Editor editor = dailyPop.edit();
                    editor.putString("COURSE_CURRICULAM", today);
                    // Synchronous write whose boolean result is ignored.
                    editor.commit();
                }
            }

            private static final class NotNowListener implements DialogInterface.OnClickListener {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }

            /**
             * Opens TutorCourseFaq for the same course and passes on both extras; this screen
             * stays on the back stack beneath it.
             */
            private static final class AddNowListener implements DialogInterface.OnClickListener {
                private final TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable prompt;

                AddNowListener(TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable prompt) {
                    this.prompt = prompt;
                }

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(prompt.callback.submitListener.clickListener.topic, TutorCourseFaq.class);
                    intent.putExtra("course_id", prompt.callback.submitListener.clickListener.topic.courseId);
                    intent.putExtra("course_listing_type", prompt.callback.submitListener.clickListener.topic.listingType);
                    prompt.callback.submitListener.clickListener.topic.startActivity(intent);
                }
            }
        }

        /**
         * Posts the typed title as a new curriculum item; the dialog is already closed while the
         * request runs.
         */
        private static final class SubmitItemListener implements DialogInterface.OnClickListener {

            private final EditText titleInput;
            private final TutorCourseCurriculam.AddTopicClickListener clickListener;

            SubmitItemListener(TutorCourseCurriculam.AddTopicClickListener clickListener, EditText EdtTitle) {
                this.clickListener = clickListener;
                this.titleInput = EdtTitle;
            }

            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Sends only the course id and the title text; SubmitItemCallback handles the
                // outcome.
                ApiClient.getService().addTutorCourseCurriculum(clickListener.topic.courseId, titleInput.getText().toString()).enqueue(new TutorCourseCurriculam.AddTopicClickListener.SubmitItemListener.SubmitItemCallback(this));
            }

            private static final class SubmitItemCallback implements Callback<TutorAddCourseDetailModel> {
                private final SubmitItemListener submitListener;

                SubmitItemCallback(SubmitItemListener submitListener) {
                    this.submitListener = submitListener;
                }

                @Override
                public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response) {
                    if (response.isSuccessful()) {
                        // Only data equal to "1" counts as success; other values and non-2xx
                        // replies are dropped without reload or message.
                        if (response.body().getData().equals("1")) {
                            submitListener.clickListener.topic.loadItems();

                            Handler handler = new Handler();
                            // Posts the FAQ prompt 750 ms later on the callback's thread, which
                            // Retrofit on Android makes the main thread.
                            handler.postDelayed(new TutorCourseCurriculam.AddTopicClickListener.DailyFaqPromptRunnable(this), 750);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
                    // Shown only for transport failures, not for a reply that rejects the item.
                    Toast.makeText(submitListener.clickListener.topic, "Could not add the curriculum item. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

}
