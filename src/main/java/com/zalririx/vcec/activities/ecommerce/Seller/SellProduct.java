/*
 * Backs the screen for listing a product. It reads the stored seller id, prepares an empty item
 * list and finds the root layout, then asks the server for that seller's profile.
 * SellProductVerifyCallback receives this activity and handles the reply. The Up arrow routes
 * through onBackPressed, so it acts like the system back key.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.api.ApiClient;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import seller.callback.SellProductVerifyCallback;

public class SellProduct extends AppCompatActivity {

    public String sellerId;
    public ArrayList<SellerProfileItem> items;
    public RelativeLayout layout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_product);

        // A missing seller_id yields an empty string, and that empty string is still sent with the
        // profile request.
        sellerId = getSharedPreferences("sellerLogin", MODE_PRIVATE).getString("seller_id", "");


        items = new ArrayList();

        layout = findViewById(R.id.rv_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Call API
        ApiClient.getService().getSellerProfile(sellerId).enqueue(new SellProductVerifyCallback(this));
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
