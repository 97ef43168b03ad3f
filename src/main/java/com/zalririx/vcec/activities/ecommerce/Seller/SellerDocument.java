package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;

import com.zalririx.vcec.R;

import e.j_2;

/**
 * Only inflates its layout. Unlike sibling screens, it has no F() setup and no G() or back
 * override.
 */
public class SellerDocument extends j_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_document);

    }
}
