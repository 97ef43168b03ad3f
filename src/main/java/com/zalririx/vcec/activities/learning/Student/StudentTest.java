/*
 * Exam screen that shows one multiple-choice question at a time, each fetched by its number from
 * the server. onCreate reads the exam id and course name from the intent extras, binds the views
 * and requests question 1. ExamQuestionCallback fills the views from each reply.
 * AnswerClickListener scores the checked option and calls loadNextQuestion, and the result dialog
 * appears once the server returns no question. The public fields are the state these helper
 * classes share. Back and up navigation both ask for confirmation before leaving.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;

public class StudentTest extends BaseActivity {
    /**
     * The labels of these radios are what each question's answer string is matched against.
     */
    public RadioButton optionARadio, optionBRadio, optionCRadio, optionDRadio;
    public FloatingActionButton nextButton;
   public Dialog resultDialog;
    public TextView questionView, optionAView, optionBView,
            optionCView, optionDView, questionCountView, courseNameView;
   public   StudentTest activity;
    public ProgressBar progressBar;
   /**
    * Each answered question adds one to exactly one of these counters, and the retest button sets
    * both back to zero.
    */
   public    int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Raw list that ExamQuestionCallback replaces with the items of the latest reply.
     */
    public ArrayList questions;
    public String examId, courseName;
    /**
     * Number of the question last requested. It starts at 0 and is raised before each request.
     */
    public int questionIndex = 0;

    /**
     * Fixed radio labels. An answer counts as correct only when it equals the checked label
     * exactly, for example "Option C".
     */
    public final String optionAText = "Option A";
    public final String optionBText = "Option B";
    public final String optionCText = "Option C";
    public final String optionDText = "Option D";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_test);
        // The helper classes use this reference as the context for the result dialog.
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle args = getIntent().getExtras();
        // The intent must carry extras holding exam_id and test_for. The exam id is sent with
        // every question request.
        examId = args.getString("exam_id");
        courseName = args.getString("test_for");
        questions = new ArrayList();
        progressBar = findViewById(R.id.progressBar);
        questionView = findViewById(R.id.question);
        optionAView = findViewById(R.id.tv_optionA);
        optionBView = findViewById(R.id.tv_optionB);
        optionCView = findViewById(R.id.tv_optionC);
        optionDView = findViewById(R.id.tv_optionD);
        courseNameView = findViewById(R.id.tv_course_name);
        questionCountView = findViewById(R.id.question_count);
        optionARadio = findViewById(R.id.rb1);
        optionBRadio = findViewById(R.id.rb2);
        optionCRadio = findViewById(R.id.rb3);
        optionDRadio = findViewById(R.id.rb4);
        nextButton = findViewById(R.id.fab_next);
        courseNameView.setText(courseName);

        RadioGroup mRadioGroup = findViewById(R.id.radio_grp);
        // Starts the exam by raising questionIndex from 0 to 1 and requesting question 1.
        loadNextQuestion();
    }

    /**
     * Back first asks for confirmation. Yes leaves through the superclass back handling, and No
     * only cancels the dialog.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder
                .setTitle("Cancel Exam ?")
                .setMessage("Are you sure you want to cancel this Exam ?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int id) {
                                StudentTest.super.onBackPressed();
                            }
                        })

                .setNegativeButton("No", new CancelDialogClickListener());
        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public boolean onSupportNavigateUp() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder
                .setTitle("Cancel Exam ?")
                .setMessage("Are you sure you want to cancel this Exam ?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int id) {
                                StudentTest.super.onBackPressed();
                            }
                        })

                .setNegativeButton("No", new ExitDialogCancelListener());
        AlertDialog alert = builder.create();
        alert.show();
        return true;
    }

    /**
     * The index is advanced before the request, so successive calls ask for 1, 2, 3 and so on. The
     * progress bar is hidden by any response or failure.
     */
    public void loadNextQuestion() {
        questionIndex++;
        progressBar.setVisibility(View.VISIBLE);
        // The question number goes to the server as text, so index 3 is sent as "3".
        ApiClient.getApi().getStudentCourseTest(examId, String.valueOf(questionIndex))
                .enqueue(new ExamQuestionCallback(this));
    }

    // Leaves the exam screen without asking for confirmation
    public void closeExam() {
        super.onBackPressed();
    }
}
