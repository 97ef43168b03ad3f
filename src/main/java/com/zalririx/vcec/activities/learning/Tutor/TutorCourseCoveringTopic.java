/*
 * Shows the covering topics of one tutor course in a swipe-to-refresh list and lets the tutor add
 * a topic through a title dialog. onCreate reads the course id and listing type from the launching
 * intent, and loadTopics fetches the topics for that id and rebinds the list. The add button opens
 * a dialog whose Submit posts the title. When the reply's data is "1", the list reloads and, 750
 * ms later, a prompt to add the curriculum may appear, shown on at most one occasion per calendar
 * day through shared preferences. Up and Back both return to a listing screen chosen by the
 * listing type.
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

import app.tutor.CourseTopicAdapter;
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
 * The fields are public and are read by the static nested listeners through the activity reference
 * each of them holds.
 */
public class TutorCourseCoveringTopic extends BaseActivity {

    /**
     * Raw list of topic items, created once in onCreate; each successful load clears and refills
     * it before handing it to a new adapter.
     */
    public ArrayList topics;
    /**
     * Taken from the "course_id" extra; it stays null when the activity starts without extras, and
     * it is passed unchanged to both the fetch and the add calls.
     */
    public String courseId;
    /**
     * Taken from the "course_listing_type" extra; the exact value "Course" sends Up and Back to
     * TutorCourseList, and any other value sends them to PelmeRiaList.
     */
    public String listingType;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Points to this activity so the nested listeners can use it as the Context for inflating
     * views, building dialogs and opening shared preferences.
     */
    public TutorCourseCoveringTopic activity;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_covering_topic);
        activity = this;
        topics = new ArrayList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            courseId = extra.getString("course_id");
            listingType = extra.getString("course_listing_type");
        }
        progressBar = findViewById(R.id.progress);
        ImageView imgBtnCreate = findViewById(R.id.fab_post);
        // Each tap builds a fresh add-topic dialog; the listener keeps a reference to this
        // activity.
        imgBtnCreate.setOnClickListener(new AddTopicClickListener(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped right after the request is queued, not when it
                // completes; the progress bar tracks the request instead.
                loadTopics();
                swipeRefresh.setRefreshing(false);
            }
        });
        // Initial load; the list stays empty until the reply arrives.
        loadTopics();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent = null;
        // Compared against the literal "Course" to pick which listing screen to return to.
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseCoveringTopic.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCoveringTopic.this, PelmeRiaList.class);
        }
        // CLEAR_TOP closes the activities above an existing instance of the target in the task,
        // and finish() drops this screen too, so returning does not stack another copy of the
        // listing.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // Returning true marks Up as handled, so the default up navigation does not run as well.
        return true;
    }

    /**
     * Queues the topic request for courseId and shows the progress bar until the call answers or
     * fails; swipe refresh and every successful add also call it.
     */
    public final void loadTopics() {
        progressBar.setVisibility(android.view.View.VISIBLE);
        ApiClient.getService().getTutorCourseTopics(courseId).enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                // Hidden on every reply, whether successful or not.
                progressBar.setVisibility(View.GONE);
                // A non-2xx reply leaves the current rows and list contents as they were.
                if (response.isSuccessful()) {
                    List<TutorAddCourseIncludeModelItem> topicData = response.body().getData();
                    // Clearing before adding replaces the contents, so repeated loads do not
                    // duplicate rows.
                    topics.clear();
                    topics.addAll(topicData);

                    // A new adapter is attached on every load, so an empty result clears the rows.
                    if (topics != null) {
                        CourseTopicAdapter mAdapter = new CourseTopicAdapter(TutorCourseCoveringTopic.this, topics);
                        recyclerView.setAdapter(mAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                // A transport failure only hides the progress bar; the last rows stay on screen
                // and no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Mirrors Up and skips the default back handling, so Back lands on the listing screen rather
     * than on whichever screen opened this one.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = null;
        if (listingType.equals("Course")) {
            intent = new Intent(TutorCourseCoveringTopic.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCoveringTopic.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Static listener that holds the activity explicitly; every dialog listener and callback below
     * reaches courseId, listingType and loadTopics through this reference.
     */
    private static final class AddTopicClickListener implements View.OnClickListener {

        private final TutorCourseCoveringTopic topic;

        AddTopicClickListener(TutorCourseCoveringTopic topic) {
            this.topic = topic;
        }

        @Override
        public final void onClick(View view) {
            LayoutInflater inflater = LayoutInflater.from(topic.activity);
            // Inflated with no parent; the AlertDialog attaches the view when it is shown.
            final View dialogView = inflater.inflate(R.layout.layout_add_course_topic_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(topic.activity);
            builder.setView(dialogView);
            final EditText EdtTitle = dialogView.findViewById(R.id.title);

            // With cancel disabled, the dialog closes only through its Submit or Cancel button.
            builder.setCancelable(false);
            // The listener receives the EditText itself, so the title is read when Submit is
            // pressed, not when the dialog is built.
            builder.setPositiveButton("Submit", new TutorCourseCoveringTopic.AddTopicClickListener.SubmitTopicListener(this, EdtTitle));
            builder.setNegativeButton("Cancel", new TutorCourseCoveringTopic.AddTopicClickListener.CancelDialogListener());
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
         * Sends the typed title for the course; the dialog closes on the click while the request
         * runs in the background.
         */
        private static final class SubmitTopicListener implements DialogInterface.OnClickListener {

            private final EditText titleInput;
            private final AddTopicClickListener clickListener;

            SubmitTopicListener(AddTopicClickListener clickListener, EditText EdtTitle) {
                this.clickListener = clickListener;
                this.titleInput = EdtTitle;
            }

            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Only the course id and the title text are sent; SubmitTopicCallback handles the
                // outcome.
                ApiClient.getService().addTutorCourseCoveringTopic(clickListener.topic.courseId, titleInput.getText().toString()).enqueue(new TutorCourseCoveringTopic.AddTopicClickListener.SubmitTopicListener.SubmitTopicCallback(this));
            }

            private static final class SubmitTopicCallback implements Callback<TutorAddCourseDetailModel> {

                private final SubmitTopicListener submitListener;

                SubmitTopicCallback(SubmitTopicListener submitListener) {
                    this.submitListener = submitListener;
                }

                @Override
                public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response) {
                    if (response.isSuccessful()) {
                        // Success means the data field equals the string "1"; any other value, or
                        // a non-2xx reply, ends with no reload and no message.
                        if (response.body().getData().equals("1")) {
                            submitListener.clickListener.topic.loadTopics();

                            Handler handler = new Handler();
                            // Runs the daily curriculum prompt 750 ms later on the thread this
                            // callback runs on, which Retrofit on Android makes the main thread.
                            handler.postDelayed(new DailyCurriculumPromptRunnable(this), 750);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
                    // Only transport failures reach here; a rejected add shows no toast.
                    Toast.makeText(submitListener.clickListener.topic, "Could not add the topic. Please try again.", Toast.LENGTH_SHORT).show();
                }

                private static final class NotNowListener implements DialogInterface.OnClickListener {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }

                /**
                 * Opens the curriculum screen for the same course, forwarding both extras so its
                 * Up and Back lead to the same listing screen; this screen is not finished.
                 */
                private static final class AddNowListener implements DialogInterface.OnClickListener {
                    private final DailyCurriculumPromptRunnable prompt;

                    AddNowListener(DailyCurriculumPromptRunnable prompt) {
                        this.prompt = prompt;
                    }

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(prompt.callback.submitListener.clickListener.topic, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", prompt.callback.submitListener.clickListener.topic.courseId);
                        intent.putExtra("course_listing_type", prompt.callback.submitListener.clickListener.topic.listingType);
                        prompt.callback.submitListener.clickListener.topic.startActivity(intent);
                    }
                }

                /**
                 * A new instance is posted for each successful add and reached through the
                 * callback chain back to the activity.
                 */
                private static final class DailyCurriculumPromptRunnable implements Runnable {
                    private final SubmitTopicCallback callback;

                    DailyCurriculumPromptRunnable(SubmitTopicCallback callback) {
                        this.callback = callback;
                    }

                    // Shows the prompt at most once per day.
                    @Override
                    public final void run() {
                        final SharedPreferences dailyPop = callback.submitListener.clickListener.topic.activity.getSharedPreferences("course_covering_topic", Context.MODE_PRIVATE);
                        // Formats dates in the device's default time zone, so a new day begins at
                        // local midnight.
                        Format formatter = new SimpleDateFormat("yyyyMMdd");
                        final String today = formatter.format(new Date());
                        String savedDate = dailyPop.getString("COURSE_COVERING_TOPIC", "nodate");
                        // Because both values are eight-digit yyyyMMdd strings, contains works as
                        // an equality test. The default "nodate" never matches, so the first run
                        // always shows the prompt, and a date saved on any earlier day also lets
                        // it show.
                        if (!savedDate.contains(today)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(callback.submitListener.clickListener.topic.activity);
                            builder.setTitle("Now Add Course Curriculum");
                            builder.setCancelable(true);
                            AddNowListener listener = new AddNowListener(this);
                            builder.setPositiveButton("Add Now", listener);
                            NotNowListener listener2 = new NotNowListener();
                            builder.setNegativeButton("Not Now", listener2);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            // The date is saved as soon as the prompt is shown, whichever button
                            // is pressed, so dismissing it still hides it until the next day.
                            SharedPreferences.Editor editor = dailyPop.edit();
                            editor.putString("COURSE_COVERING_TOPIC", today);
                            // commit writes synchronously on this thread; its boolean result is
                            // not checked.
                            editor.commit();
                        }
                    }
                }
            }
        }
    }

}
