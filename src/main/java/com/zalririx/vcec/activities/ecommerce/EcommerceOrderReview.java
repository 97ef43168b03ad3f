/*
 * Lists the reviews for one order, whose number arrives as the "order_no" intent extra. The same
 * review request is queued once in onCreate and again on each swipe-to-refresh. Each time it gets
 * a new OrderReviewCallback that is handed this activity, whose public fields such as reviews,
 * reviewList and progressBar can be reached from it.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;

import app.ecommerce.callback.OrderReviewCallback;

import base.BaseActivity;

import java.util.ArrayList;

public class EcommerceOrderReview extends BaseActivity {

    public String orderNo;

    public ArrayList reviews;

    public RecyclerView reviewList;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_order_review);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // getExtras() is null when the starting intent carries no extras, so the caller must
        // supply "order_no" or onCreate throws here.
        orderNo = getIntent().getExtras().getString("order_no");

        reviews = new ArrayList<>();

        progressBar = (ProgressBar) findViewById(R.id.progress);
        reviewList = (RecyclerView) findViewById(R.id.rv_order_review);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);

        reviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The progress bar is shown before each request and nothing in this class hides it
                // again, while the swipe spinner is stopped at once.
                progressBar.setVisibility(View.VISIBLE);

                ApiClient.getApiService().getEcoOrderReview(orderNo).enqueue(new OrderReviewCallback(EcommerceOrderReview.this));
                refreshLayout.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getApiService().getEcoOrderReview(orderNo).enqueue(new OrderReviewCallback(EcommerceOrderReview.this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
