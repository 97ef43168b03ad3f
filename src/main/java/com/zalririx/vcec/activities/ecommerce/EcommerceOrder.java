/*
 * Shows the order history fetched from the server for this device, with pull-to-refresh and
 * filtering by order number, and only when a Firebase user is signed in. onCreate binds the views
 * and calls loadOrders. loadOrders queues a Retrofit request and, on a success reply, refills the
 * shared `orders` list and attaches a new OrderHistoryAdapter to the RecyclerView. The search
 * watcher builds filtered copies from `orders` for that adapter, so it does nothing until one load
 * has succeeded. Swipe-to-refresh runs loadOrders again.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ecommerce.adapters.OrderHistoryAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.EcoOrder;
import com.zalririx.vcec.model.ecommerce.EcoOrderItem;

import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceOrder extends BaseActivity {

    public EcommerceOrder activity;

    public EditText searchField;
    public ProgressBar progressBar;
    public OrderHistoryAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    public RecyclerView orderList;

    public String deviceId;
    /**
     * Holds the full result of the last successful load. The search filter reads from it and never
     * changes it, and loadOrders clears and refills this same list rather than replacing it.
     */
    public ArrayList orders;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_order);

        // Kept so the anonymous listeners and the Retrofit callback can pass this activity to the
        // adapter and reach its content resolver.
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // With no signed-in Firebase user, the login screen is started and none of the views below
        // are bound.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {

            orders = new ArrayList<>();

            searchField = (EditText) findViewById(R.id.et_search);
            progressBar = (ProgressBar) findViewById(R.id.progress);
            orderList = (RecyclerView) findViewById(R.id.rv_order);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);

            orderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            loadOrders();

            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadOrders();
                    // The swipe spinner is stopped right after the request is queued, so
                    // progressBar is the only sign that the call is still running.
                    refreshLayout.setRefreshing(false);
                }
            });

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The adapter exists only after a successful load, so typing before that
                    // changes nothing.
                    if (adapter == null) {
                        return;
                    }
                    // Keep only the orders whose number contains the typed text
                    String query = s.toString().toLowerCase();
                    ArrayList filtered = new ArrayList<>();
                    for (EcoOrderItem item : (ArrayList<EcoOrderItem>) orders) {
                        // Matching is a case-insensitive substring test: query "a12" keeps order
                        // number "ORD-A123". An empty query matches every order, so clearing the
                        // field shows the whole list again.
                        if (item.getOrder_no().toLowerCase().contains(query)) {
                            filtered.add(item);
                        }
                    }
                    ArrayList items = new ArrayList<>();
                    // The adapter gets a new list instead of `orders` being cleared and refilled,
                    // so `orders` stays the full set that each later keystroke filters from.
                    adapter.orders = items;
                    items.addAll(filtered);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            startActivity(new Intent(EcommerceOrder.this, LoginActivity.class));
            finish();
        }
    }

    public final void loadOrders() {

        progressBar.setVisibility(View.VISIBLE);

        // Orders are requested by this device's ANDROID_ID, not by the Firebase user checked in
        // onCreate.
        deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        Call<EcoOrder> call = ApiClient.getApiService().getEcoOrders(deviceId);
        call.enqueue(new Callback<EcoOrder>() {
            @Override
            public void onResponse(Call<EcoOrder> call, Response<EcoOrder> response) {

                // progressBar is hidden on any HTTP status and in onFailure.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    // Success is marked by the body's success string equal to "1", in any case.
                    // Any other value, or an unsuccessful HTTP status, leaves the list and adapter
                    // as they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<EcoOrderItem> data = response.body().getData();

                        // A new adapter is set on every load, so when the server returns no
                        // orders the list is emptied.
                        orders.clear();
                        orders.addAll(data);

                        if (orders != null) {
                            adapter = new OrderHistoryAdapter(activity, orders);
                            orderList.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoOrder> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like back, and returning true tells the support library the
        // navigation was handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
