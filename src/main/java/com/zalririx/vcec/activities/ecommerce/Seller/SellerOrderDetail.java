/*
 * Shows the items of one order. It takes the order number from the launching intent, prepares a
 * vertical list and an empty item list, and shows the progress bar. It then queues the
 * order-detail request, whose SellerOrderDetailCallback receives this activity.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import seller.callback.SellerOrderDetailCallback;

public class SellerOrderDetail extends AppCompatActivity {

    public RecyclerView itemsRecycler;
    public ArrayList items;
    public String orderNo;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The launching intent must carry extras, because without any extras getExtras() returns
        // null and this line throws. A missing order_no key leaves orderNo null.
        orderNo = getIntent().getExtras().getString("order_no");
        progressBar = findViewById(R.id.progressBar);

        getSharedPreferences("sellerLogin", MODE_PRIVATE).getString("seller_id", "");


        items = new ArrayList();

        itemsRecycler = findViewById(R.id.rv_order);
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, itemsRecycler);


        // Call API
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is made visible just before this call, and this class never hides it.
        ApiClient.getService().getSellerOrderDetail(orderNo).enqueue(new SellerOrderDetailCallback(SellerOrderDetail.this));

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
