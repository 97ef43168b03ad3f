/*
 * Activity that lists the courses of one sub category. onCreate titles the screen with the
 * "s_name" extra and sets up a vertical recycler view. It then shows the spinner and requests the
 * courses for the "s_id" extra, passing the reply to a FeaturedCoursesCallback built with this
 * activity.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;

import java.util.ArrayList;

import app.api.ApiClient;
import app.home.handlers.FeaturedCoursesCallback;
import util.FormFieldAppender;

/**
 * Courses of the sub category picked from the home live search. Extras: "s_id" (sub category id)
 * and "s_name" (its name, shown as the title).
 */
public class CourseSearchingUsingSearch extends AppCompatActivity {
    /**
     * Created empty before the request is sent, so the list already exists when the callback that
     * gets this activity runs.
     */
    public ArrayList courseItems;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_searching_using_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("s_name"));

        courseItems = new ArrayList();
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_courses);
        // The list is laid out before the request, so the callback can bind an adapter straight
        // away.
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, recyclerView);

        // The spinner goes up before the request; this activity never hides it itself.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().searchFeaturedCourses(getIntent().getStringExtra("s_id")).enqueue(new FeaturedCoursesCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
