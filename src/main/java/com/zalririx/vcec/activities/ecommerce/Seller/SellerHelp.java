package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;

import com.zalririx.vcec.R;

import e.j_2;

/**
 * Static help layout. G() only delegates to onBackPressed and returns true.
 */
public class SellerHelp extends j_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_help);

        F().n(true);
        F().o();
    }

    @Override
    public final boolean G() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
