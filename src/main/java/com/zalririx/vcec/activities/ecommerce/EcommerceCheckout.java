/*
 * Shows the checkout items for this device by sending its ANDROID_ID and the type extra with the
 * checkout request, whose response goes to a CheckoutCallback given this activity. The same
 * request runs once in onCreate and again through loadCheckout on each pull-to-refresh.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.ecommerce.callback.CheckoutCallback;

import base.BaseActivity;

import java.util.ArrayList;

public class EcommerceCheckout extends BaseActivity {

    public EcommerceCheckout activity;
    public String deviceId, checkoutType;
    public Button checkoutButton;

    public RecyclerView checkoutList;
    public ArrayList items;

    public SwipeRefreshLayout swipeRefresh;


    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_checkout);
        activity = this;

        Bundle b = getIntent().getExtras();
        // The caller must pass a type extra; EcommerceCart sends "cart", and the value goes
        // unchanged to the backend together with the device id.
        checkoutType = b.getString("type");

        deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        items = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swipeRefresh);

        checkoutList = findViewById(R.id.rv_checkout);
        checkoutList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ApiClient.getService().checkoutEcoItem(deviceId, checkoutType).enqueue(new CheckoutCallback(this));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCheckout();
                // Cleared right after enqueueing, so the refresh indicator stops before the new
                // response is handled.
                swipeRefresh.setRefreshing(false);
            }
        });

        checkoutButton = findViewById(R.id.btn_checkout);
    }

    /**
     * Repeats the request made in onCreate with the same device id and checkout type, each time
     * with a fresh CheckoutCallback.
     */
    void loadCheckout() {
        ApiClient.getService().checkoutEcoItem(deviceId, checkoutType).enqueue(new CheckoutCallback(this));
    }
}
