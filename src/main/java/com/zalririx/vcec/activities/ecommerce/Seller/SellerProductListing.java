/*
 * Lists the seller's products. onCreate shows the progress bar and queues getSellerProductListing
 * for the stored seller id, and each pull-to-refresh queues the same request again with a fresh
 * SellerProductListingCallback. Refreshing keeps this activity and its fields, so each callback is
 * handed the same instance.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import seller.callback.SellerProductListingCallback;

public class SellerProductListing extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView productRecycler;
    public ArrayList products;
    public String sellerId;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_product_listing);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        progressBar = findViewById(R.id.progressBar);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        // Defaults to an empty string when no seller id is stored, and every refresh reuses that
        // value.
        sellerId = getSharedPreferences("sellerLogin", MODE_PRIVATE).getString("seller_id", "");


        // Created empty once, and refreshes do not replace this list here.
        products = new ArrayList();

        productRecycler = findViewById(R.id.rv_product);
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, productRecycler);


        // Call API
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getSellerProductListing(sellerId).enqueue(new SellerProductListingCallback(SellerProductListing.this));


        int swipe_refresh_color = getResources().getColor(R.color.colorPrimary);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(swipe_refresh_color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The progress bar signals the reload, while the swipe spinner is cleared right
                // after queuing, before any reply arrives. Repeated pulls can leave several
                // requests in flight at once.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getSellerProductListing(sellerId).enqueue(new SellerProductListingCallback(SellerProductListing.this));
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
