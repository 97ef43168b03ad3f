/*
 * Shows the account layout with a toolbar whose up arrow and back key both return to the previous
 * screen; there is no other logic.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class EcommerceAccount extends BaseActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation reuses back behaviour.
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
        setContentView(R.layout.activity_ecommerce_account);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }
}
