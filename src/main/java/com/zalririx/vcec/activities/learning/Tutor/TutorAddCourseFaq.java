/*
 * Course FAQ step shown before adding a listing. It loads the FAQ list through TutorFaqCallback
 * and offers a Skip link onward to TutorCourseAdd and a link to the privacy policy in AppPolicy.
 * The listing type from the intent is carried forward on Skip. It also decides where back and up
 * return: TutorCourseList for "Course", PelmeRiaList for any other value.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.AppPolicy;

import base.BaseActivity;

import util.FormFieldAppender;

import app.api.ApiClient;
import app.tutor2.TutorFaqCallback;

import java.util.ArrayList;

public class TutorAddCourseFaq extends BaseActivity {
    public ArrayList items;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView policyText;
    public TextView skipText;
    /**
     * Read from the "course_listing_type" extra; it stays null when the activity is started
     * without extras.
     */
    public String listingType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_course_faq);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listingType = bundle.getString("course_listing_type");
        }

        items = new ArrayList();

        LinearLayout topLayout = (LinearLayout) findViewById(R.id.ll_top);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        policyText = (TextView) findViewById(R.id.tv_policy);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        skipText = (TextView) findViewById(R.id.tv_skip);

        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        // The spinner is shown before the FAQ request; this class never hides it itself.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorCourseFaqList().enqueue(new TutorFaqCallback(this));

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddCourseFaq.this, TutorCourseAdd.class);
                // Skip opens TutorCourseAdd with the same listing type, falling back to "Course"
                // when none was given.
                intent.putExtra("course_listing_type", listingType != null ? listingType : "Course");
                startActivity(intent);
            }
        });

        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddCourseFaq.this, AppPolicy.class);
                // AppPolicy gets a title under "name" and the page address under "url".
                intent.putExtra("name", "Privacy Policy");
                intent.putExtra("url", "https://tutorportal.example/apps/tutorportal/privacy");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent i;
        // Any value other than exactly "Course" leads to PelmeRiaList.
        if(listingType.equals("Course"))
            i = new Intent(TutorAddCourseFaq.this, TutorCourseList.class);
        else
            i = new Intent(TutorAddCourseFaq.this, PelmeRiaList.class);

        // CLEAR_TOP returns to an existing list screen in the task and removes the screens above
        // it, and finish also closes this one, so back never returns here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same routing as onSupportNavigateUp; the two must be changed together so that back and
        // up lead to the same list.
        Intent i;
        if(listingType.equals("Course"))
            i = new Intent(TutorAddCourseFaq.this, TutorCourseList.class);
        else
            i = new Intent(TutorAddCourseFaq.this, PelmeRiaList.class);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
