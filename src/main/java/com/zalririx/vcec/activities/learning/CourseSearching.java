/*
 * Shows the course search screen. onCreate starts two parallel requests, one for courses and one
 * for learning categories, whose callbacks receive this activity and fill its public lists and
 * views; pull-to-refresh issues the same two requests again. The course grid starts hidden and the
 * progress bar visible while those requests are pending. onCreateOptionsMenu ties the toolbar
 * search action to the SimpleSearchView, so searchView must be found in onCreate first.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.learning.adapter.NewAddedCourseAdapter;
import app.learning.callbacks.CourseSearchCallback;
import app.learning.callbacks.CourseSearchCategoriesCallback;

import java.util.ArrayList;

/**
 * Fields are public so the search callbacks, which are handed this activity, can reach the lists,
 * adapter, progress bar and layouts.
 */
public class CourseSearching extends AppCompatActivity {

    public RecyclerView coursesList, categoryList;

    public ArrayList categoryItems,  courseItems;

    public NewAddedCourseAdapter courseAdapter;

    public SwipeRefreshLayout swipeRefreshLayout;

    public SimpleSearchView searchView;

    public LinearLayout searchLayout, categoriesLayout;

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_searching);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        searchLayout = (LinearLayout) findViewById(R.id.ll_top_search);
        categoriesLayout = (LinearLayout) findViewById(R.id.ll_top_categories);

        // Lists are created before the requests start, so the callbacks find them ready.
        categoryItems = new ArrayList();
        new ArrayList();
        courseItems = new ArrayList();

        progressBar = (ProgressBar)findViewById(R.id.progress);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);

        coursesList = (RecyclerView) findViewById(R.id.rv_courses);
        // A one-column grid lays courses out as a single vertical column.
        coursesList.setLayoutManager(new GridLayoutManager(CourseSearching.this,1));
        // Courses stay hidden and the progress bar stays visible while the first requests are in
        // flight.
        coursesList.setVisibility(View.GONE);


        categoryList = (RecyclerView)findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new GridLayoutManager(CourseSearching.this,1));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.service().searchCourses().enqueue(new CourseSearchCallback(CourseSearching.this));
        ApiClient.service().getLearningCategories().enqueue(new CourseSearchCategoriesCallback(CourseSearching.this));
        // The refresh spinner takes the learning theme color from resources.
        int colorForRefreshView = getResources().getColor(R.color.learning);
                swipeRefreshLayout.setColorSchemeColors(colorForRefreshView);

        // A refresh repeats both requests and ends the swipe spinner at once, leaving the progress
        // bar as the loading sign.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.service().searchCourses().enqueue(new CourseSearchCallback(CourseSearching.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.service().getLearningCategories().enqueue(new CourseSearchCategoriesCallback(CourseSearching.this));
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        // Must be looked up here, because onCreateOptionsMenu runs after onCreate and attaches the
        // menu item to this view.
        searchView = (SimpleSearchView)findViewById(R.id.searchView);





    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        // setMenuItem makes the toolbar search action open this search view.
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
