/*
 * Displays a fixed help page and turns on the action bar's Up arrow. Because onBackPressed only
 * calls the superclass, Up and the system back key both get the default back behavior.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static help layout. onSupportNavigateUp() only delegates to onBackPressed and returns true.
 */
public class SellerHelp extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_help);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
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
