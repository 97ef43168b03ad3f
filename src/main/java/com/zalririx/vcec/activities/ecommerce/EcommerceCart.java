/*
 * Shows the cart stored on the backend for this device and switches the screen between an empty
 * state and a filled one. onCreate wires the views and calls loadCart, and a pull-to-refresh calls
 * it again. loadCart's Retrofit callback refills cartItems, shows or hides the sections and builds
 * a CartAdapter. For a non-empty cart it also asks loadRelatedItems to fetch related products into
 * the horizontal list. The cart is keyed by the ANDROID_ID read in onCreate, not by a signed-in
 * user; Firebase sign-in is only checked when the checkout button is tapped.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.EcoCart;
import com.zalririx.vcec.model.ecommerce.EcoCartItem;

import app.api.ApiClient;
import app.ecommerce.callback.RelatedProductsCallback2;
import ecommerce.adapters.CartAdapter;

import base.BaseActivity;

import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceCart extends BaseActivity {

    /**
     * Holds this activity so the anonymous Retrofit callback and click listener can pass it as a
     * Context; inside them plain this would be the listener object.
     */
    public EcommerceCart activity;
    /**
     * Key for every cart request: the device's ANDROID_ID, so loadCart fetches the same cart
     * whether or not a user is signed in.
     */
    public String deviceId;
    public LinearLayout bottomLayout, emptyLayout;
    public TextView messageView;
    public Button checkoutButton;
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView cartRecycler, relatedRecycler;
    /**
     * Raw lists; cartItems holds EcoCartItem objects and is cast back item by item in
     * loadRelatedItems.
     */
    public ArrayList cartItems, relatedItems;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the action bar is handled as a back press, closing this screen; returning true
        // marks the event handled.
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
        setContentView(R.layout.activity_ecommerce_cart);
        activity = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        cartItems = new ArrayList<>();
        relatedItems = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swifeRefresh);
        emptyLayout = findViewById(R.id.ll_cart);
        bottomLayout = findViewById(R.id.ll_bottom);
        checkoutButton = findViewById(R.id.btn_checkout);

        messageView = findViewById(R.id.tv_message);
        messageView.setVisibility(View.GONE);
        cartRecycler = findViewById(R.id.rv_cart);
        cartRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        relatedRecycler = findViewById(R.id.rv_related);
        relatedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        loadCart();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCart();
                // The spinner is cleared at once, because loadCart only enqueues the request and
                // returns, so the new data arrives after the indicator has gone.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    public final void loadCart() {
        // Runs asynchronously; only the callback below changes the views, so nothing after this
        // call can rely on cartItems being refreshed yet.
        ApiClient.getService().getEcoCart(deviceId).enqueue(new Callback<EcoCart>() {
            @Override
            public void onResponse(Call<EcoCart> call, Response<EcoCart> response) {
                if (response.isSuccessful()) {
                    // The backend signals success with the string "1"; any other value, like an
                    // unsuccessful HTTP status, returns early and leaves the old list and views as
                    // they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<EcoCartItem> data = response.body().getData();
                        // Cleared before adding so a refresh replaces the rows instead of
                        // appending a second copy.
                        cartItems.clear();
                        cartItems.addAll(data);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                // An empty cart clears the cart rows, hides the checkout, message and related
                // sections and shows the empty layout instead.
                if (cartItems == null || cartItems.size() <= 0) {
                    cartRecycler.setAdapter(null);
                    bottomLayout.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                    relatedRecycler.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    checkoutButton.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    relatedRecycler.setVisibility(View.VISIBLE);
                    // A new adapter is built on every load rather than notifying the old one, so
                    // each refresh rebinds the whole list.
                    CartAdapter cartAdapter = new CartAdapter(activity, cartItems);
                    cartRecycler.setAdapter(cartAdapter);

                    messageView.setVisibility(View.VISIBLE);
                    // Only reached with at least one item, so the loop in loadRelatedItems runs at
                    // least once.
                    loadRelatedItems(cartItems);

                    checkoutButton.setVisibility(View.VISIBLE);
                    checkoutButton.setText("Process to Checkout");
                    checkoutButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final FirebaseAuth mAuth = FirebaseAuth.getInstance();
                            FirebaseUser cu = mAuth.getCurrentUser();

                            Intent i;
                            // A signed-in user opens checkout with type "cart", which
                            // EcommerceCheckout reads as checkoutType. No user sends the user
                            // to LoginActivity instead.
                            if (cu != null) {
                                i = new Intent(activity, EcommerceCheckout.class);
                                i.putExtra("type", "cart");
                            } else
                                i = new Intent(activity, LoginActivity.class);
                            activity.startActivity(i);
                        }
                    });
                }
            }

            // A network failure changes nothing: the previous list and visibility states stay on
            // screen.
            @Override
            public void onFailure(Call<EcoCart> call, Throwable t) {

            }
        });
    }

    /**
     * Requests products related to the cart and hands the response to RelatedProductsCallback2
     * with this activity; for example, items with types A then B send just B.
     */
    void loadRelatedItems(ArrayList items) {
        String types = "";

        // only the product type of the last cart item is sent
        for (int i = 0; i < items.size(); i++) {
            EcoCartItem item = (EcoCartItem) items.get(i);
            types = item.getProduct_type();
        }

        ApiClient.getService().getEcoRelatedProducts(types).enqueue(new RelatedProductsCallback2(this));
    }
}
