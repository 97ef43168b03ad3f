/*
 * Shows the questions of one exam, whose id comes from the "exam_id" extra, and lets the tutor add
 * more. The add button opens TestAddClickListener's dialog, whose TestSubmitListener posts the
 * question. TestSubmitCallback then calls loadTests to refresh the list, and both share this
 * activity's progressBar and no_of_test. loadTests also runs on creation and on swipe refresh.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.tutor.CourseTestAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorAddCourseTestModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAddCourseTestModelList;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateTest extends BaseActivity {

    public TutorCreateTest activity;
    /**
     * Number of the last question sent from this screen. TestSubmitListener raises it before each
     * send and TestSubmitCallback lowers it when a send fails; loadTests leaves it unchanged.
     */
    public int no_of_test = 0;
    public RecyclerView recyclerView;
    /**
     * Raw list handed to each new CourseTestAdapter; loadTests refills this same object rather
     * than replacing it.
     */
    public ArrayList arrayList;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ImageView floatingActionButton;
    public ProgressBar progressBar;
    public String examId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalririx.vcec.R.layout.activity_tutor_create_test);
        // Must be set before the add button's listener is created, since TestAddClickListener
        // inflates and builds its dialog from test.activity.
        activity = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        //getIntent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            examId = bundle.getString("exam_id");
        }

        arrayList = new ArrayList();
        floatingActionButton = findViewById(R.id.fab_post);
        // Found before loadTests runs, because both loadTests and the submit callbacks toggle this
        // bar.
        progressBar = findViewById(R.id.progress);

        floatingActionButton.setOnClickListener(new TestAddClickListener(TutorCreateTest.this));

        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTests();
                // The swipe indicator is cleared at once because the request is asynchronous;
                // progressBar shows the load instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        loadTests();
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's Up arrow behaves as a plain back press, and returning true marks the event
        // as handled.
        super.onBackPressed();
        return true;
    }

    public final void loadTests() {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAddCourseTestModel> call = ApiClient.getApiService()
                .getTutorCourseTest(examId);

        call.enqueue(new Callback<TutorAddCourseTestModel>() {

            @Override
            public void onResponse(Call<TutorAddCourseTestModel> call, Response<TutorAddCourseTestModel> response) {
                // The progress bar is hidden on any response and on failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    TutorAddCourseTestModel result = response.body();
                    List<TutorAddCourseTestModelList> list = result.getData();
                    arrayList.clear();
                    arrayList.addAll(list);
                    // The adapter is replaced on every load, so an empty result clears the rows.
                    if (arrayList != null) {
                        CourseTestAdapter courseAdapter = new CourseTestAdapter(TutorCreateTest.this, arrayList);
                        recyclerView.setAdapter(courseAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseTestModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
