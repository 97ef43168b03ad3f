/*
 * Lists the tutor's course packages in a vertical list that can be pulled down to refresh. It also
 * receives payment results and shows each one as a snackbar. loadCourses is used both for the
 * first load and on every refresh, and each successful load replaces the adapter.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseListingPackage;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseListingPackageData;
import com.razorpay.PaymentResultListener;

import app.tutor.TutorCoursePackageAdapter;
import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseListing extends BaseActivity implements PaymentResultListener{
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public RecyclerView courseRecycler;
    /**
     * Backs the list. It is cleared and refilled on every successful load.
     */
    public ArrayList courses;
    public RelativeLayout rootLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutor_course_listing);

        // The list must exist before loadCourses runs, because its callback clears it.
        courses=new ArrayList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressBar = findViewById(R.id.progress);
        courseRecycler = findViewById(R.id.rv_course);
        swipeRefresh=findViewById(R.id.swipeRefresh);
        rootLayout=findViewById(R.id.rv_layout);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseRecycler.setLayoutManager(mLayoutManager);

        loadCourses();

        // The refresh indicator is turned off as soon as the request is queued. After that, the
        // progress bar shows that the request is still running.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourses();
                swipeRefresh.setRefreshing(false);
            }
        });
        loadCourses();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like back.
        super.onBackPressed();
        return true;
    }

    /**
     * Fetches the package list and attaches a new adapter. Rows change only when the HTTP call
     * succeeds and success equals "1" ignoring case. An empty result clears courses and the rows.
     */
    public final void loadCourses() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorCourseListing().enqueue(new Callback<TutorCourseListingPackage>() {
            @Override
            public void onResponse(Call<TutorCourseListingPackage> call, Response<TutorCourseListingPackage> response) {
                // The progress bar is hidden on any HTTP reply, including error codes. In that
                // case the existing rows stay as they are.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<TutorCourseListingPackageData> data = response.body().getData();
                        courses.clear();
                        courses.addAll(data);
                        if(courses!=null) {
                            // A new adapter is built on every load, and it shares the same courses
                            // list.
                            TutorCoursePackageAdapter tutorCoursePackageAdapter = new TutorCoursePackageAdapter(TutorCourseListing.this, courses);
                            courseRecycler.setAdapter(tutorCoursePackageAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseListingPackage> call, Throwable t) {
                // A network failure only hides the progress bar, and the current rows stay on
                // screen.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every error code shows the same cancel message. If the snackbar can't be shown, the
     * exception is logged instead of being thrown.
     */
    @Override
    public final void onPaymentError(int code, String response) {
        try {
            Snackbar.make(rootLayout, "Transaction cancel", Snackbar.LENGTH_LONG).show();
        } catch (Exception exception) {
            Log.e("GatewaySelection", "Exception in onPaymentError", exception);
        }
    }

    /**
     * Only the confirmation message is shown; the payment id is not used.
     */
    @Override
    public final void onPaymentSuccess(String razorpayPaymentId) {
        try {
            Snackbar.make(rootLayout, "Transaction Successfully Done", Snackbar.LENGTH_LONG).show();
        } catch (Exception exception) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", exception);
        }
    }
}
