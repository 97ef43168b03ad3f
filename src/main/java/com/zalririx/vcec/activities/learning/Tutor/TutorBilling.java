/*
 * Lists the signed-in tutor's billing entries and links to a pricing page. The teacher id is read
 * once from AccountStore and used both in the billing request and in the pricing page address. The
 * first load and every swipe refresh show the progress bar and queue getTutorBilling with a new
 * TutorBillingCallback built with this activity. The callback can reach the public billingList,
 * recyclerView, noDataLayout and progressBar fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.ApiService;
import app.setup.AccountStore;
import app.tutor2.TutorBillingCallback;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class TutorBilling extends BaseActivity {


    /**
     * Set once in onCreate from the stored account. Refreshes reuse it.
     */
    public String teacherId;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList billingList;
    public LinearLayout noDataLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_billing);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Requires the stored account to be loaded already, because getTeacher_id is called on it
        // directly.
        teacherId = AccountStore.getInstance(this).getAccount().getTeacher_id();

        billingList = new ArrayList();

        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_billing);
        noDataLayout = findViewById(R.id.ll_no_data);

        TextView tvPricing = findViewById(R.id.tv_pricing);
        tvPricing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorBilling.this, AffilliatePreview.class);
                // The pricing page address ends with the teacher id.
                String url = "https://learning-portal.example/e-learning/pricing-for-app/" + teacherId;
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        // The list gets a vertical layout through FormFieldAppender before the first response
        // arrives.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);
        progressBar.setVisibility(View.VISIBLE);
        ApiService service = ApiClient.getService();
        service.getTutorBilling(teacherId).enqueue(new TutorBillingCallback(this));

        // The refresh spinner uses the app's learning colour.
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiService service = ApiClient.getService();
                // TutorBilling.this is needed here, because inside the listener "this" is the
                // listener itself.
                service.getTutorBilling(teacherId).enqueue(new TutorBillingCallback(TutorBilling.this));
                // The spinner stops as soon as the request is queued, and the progress bar takes
                // over as the sign of a pending load.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The Up arrow behaves the same as the back button.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
