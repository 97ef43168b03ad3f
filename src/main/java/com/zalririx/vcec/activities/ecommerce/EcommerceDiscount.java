/*
 * Shows the discount layout and enables the action-bar up arrow, which, like the back button, just
 * closes the screen.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class EcommerceDiscount extends BaseActivity {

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
        setContentView(R.layout.activity_ecommerce_discount);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
