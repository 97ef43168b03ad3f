package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only inflates its layout. Unlike sibling screens, it has no action bar setup and no onSupportNavigateUp() or back
 * override.
 */
public class SellerDocument extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_document);

    }
}
