/*
 * Lists the courses that match a filter passed in through the launching Intent's extras: course,
 * product, category and language. onCreate reads those four values, sends them to the filter API
 * with the two remaining arguments as empty strings, and on a successful reply fills the vertical
 * RecyclerView with a NewAddedCourseAdapter over a copy of the returned list. The progress bar
 * covers the request and is hidden on both success and failure. Pulling to refresh clears the
 * refresh indicator straight away.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.ArrayList;

import app.api.ApiClient;
import app.learning.adapter.NewAddedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvancedFilter extends AppCompatActivity {
    public RecyclerView upcomingCoursesList;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_filter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        Bundle extras = getIntent().getExtras();

        // These empty defaults apply only when there are no extras at all; with extras present,
        // Bundle.getString returns null for any key that was not put.
        String course = "";
        String product = "";
        String category = "";
        String language = "";
        if (extras != null) {
            course = extras.getString("course");
            product = extras.getString("product");
            category = extras.getString("category");
            language = extras.getString("language");
        }
        new ArrayList<>();

        ProgressBar progressBar = findViewById(R.id.progressBar);
        upcomingCoursesList = findViewById(R.id.rv_upcoming_courses);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        upcomingCoursesList.setLayoutManager(new LinearLayoutManager(AdvancedFilter.this, LinearLayoutManager.VERTICAL, false));

        // The courses matching the filter extras; a reply without success "1" shows none.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().filterStudentCourses(course, product, category, language, "", "").enqueue(new Callback<NewAddedCourse>() {
            @Override
            public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
                // Hidden before the result is checked, so a rejected reply or an HTTP error also
                // clears it.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
                    // The RecyclerView receives an adapter only here, so it stays blank until a
                    // successful reply arrives, and stays blank after any other outcome.
                    ArrayList<NewAddedCourseItem> courses = new ArrayList<>(response.body().getData());
                    upcomingCoursesList.setAdapter(new NewAddedCourseAdapter(AdvancedFilter.this, courses));
                }
            }

            @Override
            public void onFailure(Call<NewAddedCourse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // Tints the pull-to-refresh spinner with the learning color resource.
        int darkBlue = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(darkBlue);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner the moment a pull starts; no new request is sent from here.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's Up arrow behave like Back; returning true marks the navigation as
        // handled.
        super.onBackPressed();
        return true;
    }
}
