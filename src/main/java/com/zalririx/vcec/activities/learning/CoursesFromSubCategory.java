/*
 * Lists the courses of one sub category chosen on an earlier screen, and links to the student and
 * teacher inquiry forms and to the contact screen. onCreate reads the sub category id and name
 * from the launching intent, binds the views and enqueues a course request. The request's
 * CategoryCoursesCallback is handed this activity, so it can reach the public fields such as
 * courses, coursesList and the two layouts. A pull to refresh sends the same request again with
 * the same id.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.CategoryCoursesCallback;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ContactUs;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class CoursesFromSubCategory extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView coursesList;
    public String subCategoryId,  categoryName;
    public ArrayList courses;
    public SwipeRefreshLayout refreshLayout;
    public ImageView studentImage, teacherImage;
    public TextView helpText;
    public LinearLayout helpLayout, noCourseLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses_from_sub_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The launching intent must carry extras holding "id" and "name"; getExtras() returns null
        // when it carries none, and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        subCategoryId = extras.getString("id");
        categoryName = extras.getString("name");
        getSupportActionBar().setTitle(categoryName);
        // Starts empty on every creation; nothing in this class adds to it.
        courses = new ArrayList();
        studentImage = findViewById(R.id.iv_student);
        teacherImage = findViewById(R.id.iv_teacher);
        helpText = findViewById(R.id.tv_help);
        helpLayout = findViewById(R.id.ll_help);
        noCourseLayout = findViewById(R.id.ll_nocourse);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        progressBar = findViewById(R.id.progress);
        coursesList = findViewById(R.id.rv_featured_courses);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, coursesList);
        // The bar is shown before the request so it is visible while the call is in flight;
        // nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getCoursesFromSubCategory(subCategoryId).enqueue(new CategoryCoursesCallback(CoursesFromSubCategory.this));

        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getCoursesFromSubCategory(subCategoryId).enqueue(new CategoryCoursesCallback(CoursesFromSubCategory.this));
                // enqueue returns before the response arrives, so the swipe spinner stops straight
                // away and the progress bar shown above is the only loading sign left.
                refreshLayout.setRefreshing(false);
            }
        });
        studentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoursesFromSubCategory.this, StudentInquiry.class));
            }
        });

        teacherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoursesFromSubCategory.this,TeacherInquiry.class));
            }
        });

        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoursesFromSubCategory.this, ContactUs.class));
            }
        });
    }

    /**
     * Treats the toolbar Up arrow as Back, so it finishes this screen and returns to whichever
     * screen opened it; returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
