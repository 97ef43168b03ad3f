package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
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

import app.api.ApiClient;
import app.tutor.ExamAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for creating an exam as part of a tutor's course.
 *
 * <p>This activity allows tutors to add exams to their courses, displays a list of existing exams,
 * and provides navigation back to the previous screen. It uses a RecyclerView to display the exams
 * and an add button to add new exams.
 *
 * <p>Key features:
 * <ul>
 *   <li>Set up a back arrow for navigation.
 *   <li>RecyclerView for displaying exam list.
 *   <li>Add button for adding exams.
 *   <li>Submits new exams to the server and refreshes the list.
 *   <li>Uses a dialog for exam creation with custom view inflation.
 * </ul>
 */
public class TutorCreateExam extends BaseActivity {

  /**
   * Set to this in onCreate; the button and dialog code use it as the Context for inflating views
   * and building dialogs.
   */
  public TutorCreateExam activity;
  public ProgressBar progressBar;
  /**
   * Null when the screen starts without extras or without "course_id"; it is passed unchanged to
   * both the list request and the add request.
   */
  public String courseId; // ID of the course to associate the exam with

  public RecyclerView recyclerView; // RecyclerView to display the list of exams
  /**
   * Raw list reused across loads: it is cleared and refilled on each successful response, and this
   * same instance is handed to every new adapter.
   */
  public ArrayList arrayList; // ArrayList to hold exam data
  public SwipeRefreshLayout swipeRefreshLayout; // Layout for pull-to-refresh functionality

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutor_create_exam);
    activity = this;

    // Initialize toolbar and enable back navigation
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();
    // Must exist before loadExams runs at the end of onCreate, because the response handler clears
    // it.
    arrayList = new ArrayList(); // Initialize the exam list

    // Retrieve course ID from intent extras
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      courseId = bundle.getString("course_id");
    }

    progressBar = findViewById(R.id.progress); // Progress indicator for loading exams

    // Set up the add button to add a new exam
    ImageView floatingActionButton = findViewById(R.id.fab_post);
    floatingActionButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Inflate layout for the course topic dialog
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_add_course_topic_dialog, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setView(view);

                final EditText editText = (EditText) view.findViewById(R.id.title); // Input field for exam title

                alertDialogBuilder.setCancelable(false); // Dialog cannot be cancelled

                // Handle exam submission
                alertDialogBuilder.setPositiveButton(
                        "Submit",
                        new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                            // The title is read when Submit is tapped and sent as typed, an empty
                            // string included.
                            Call<TutorAddCourseExamModel> call = ApiClient.getApiService()
                                    .addTutorCourseExam(courseId, editText.getText().toString());
                            // Handle API response
                            call.enqueue(
                                    new Callback<TutorAddCourseExamModel>() {
                                      @Override
                                      public void onResponse(Call<TutorAddCourseExamModel> call,
                                              Response<TutorAddCourseExamModel> response) {
                                        if (response.isSuccessful()) {
                                          // The server reports success with the string "1" in
                                          // data; any other value leaves the list as it is.
                                          if (response.body()
                                                  .getData()
                                                  .equals("1")) {
                                            loadExams(); // Refresh the exam list on success
                                          }
                                        }
                                      }

                                      @Override
                                      public void onFailure(Call<TutorAddCourseExamModel> call, Throwable t) {
                                        Toast.makeText(activity, "Could not add the exam. Please try again.", Toast.LENGTH_SHORT).show();
                                      }
                                    });
                          }
                        });
                alertDialogBuilder.setNegativeButton("Cancel", new ExamCancelListener()); // Handle dialog cancellation
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
              }
            });

    // Initialize RecyclerView and SwipeRefreshLayout
    swipeRefreshLayout = findViewById(R.id.swipeRefresh);
    recyclerView = findViewById(R.id.rv_recycle);
    FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);

    // Set up the swipe-to-refresh behavior
    swipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
              @Override
              public void onRefresh() {
                loadExams(); // Refresh the list of exams
                // Stops the swipe spinner at once, because loadExams returns before the request
                // finishes; the progress bar shows the actual load.
                swipeRefreshLayout.setRefreshing(false);
              }
            });

    // progressBar is assigned above and loadExams shows it immediately, so this call must stay
    // after the findViewById calls.
    loadExams(); // Load the list of exams on activity creation
  }

  /** Handles navigation when the toolbar back button is pressed. */
  @Override
  public final boolean onSupportNavigateUp() {
    // Up behaves exactly like Back; returning true marks the event as handled.
    super.onBackPressed();
    return true;
  }

  /** Loads the list of exams from the server and populates the RecyclerView. */
  public final void loadExams() {
    progressBar.setVisibility(View.VISIBLE); // Show progress indicator
    Call<TutorAddCourseExamModelItem> call = ApiClient.getApiService()
            .getTutorCourseExam(courseId);
    call.enqueue(
            new Callback<TutorAddCourseExamModelItem>() {
              @Override
              public void onResponse(Call<TutorAddCourseExamModelItem> call,
                      Response<TutorAddCourseExamModelItem> response) {
                // Hidden on any response and on failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                  TutorAddCourseExamModelItem result = response.body();
                  List<TutorAddCourseExamModelItemList> list = result.getData();
                  arrayList.clear();
                  arrayList.addAll(list); // Populate the list with exams
                  // A new adapter is set on every load, so an empty result clears the rows.
                  if (arrayList != null) {
                    ExamAdapter courseAdapter = new ExamAdapter(activity, arrayList); // Set up the RecyclerView adapter
                    recyclerView.setAdapter(courseAdapter);
                  }
                }
              }

              @Override
              public void onFailure(Call<TutorAddCourseExamModelItem> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
              }
            });
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }
}
