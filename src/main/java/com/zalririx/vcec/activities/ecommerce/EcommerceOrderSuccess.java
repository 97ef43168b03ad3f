/*
 * Confirms a placed order by showing the order number from the "order_no" extra and running a
 * check-mark animation after a short delay. Both the home link and the back key lead to
 * EcommerceHome and finish this screen.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cdflynn.android.library.checkview.CheckView;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class EcommerceOrderSuccess extends BaseActivity {

    public TextView orderNoText, homeLink;

    public CheckView successCheck;

    @Override
    public final void onBackPressed() {
        Intent intent1 = new Intent(EcommerceOrderSuccess.this, EcommerceHome.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the screens above an existing EcommerceHome in the task,
        // so going back from home does not return to this confirmation.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_order_success);

        Bundle bundle = getIntent().getExtras();
        String orderNo = bundle.getString("order_no");

        homeLink = (TextView) findViewById(R.id.tv_home);
        orderNoText = (TextView) findViewById(R.id.tv_order_no);
        successCheck = (CheckView) findViewById(R.id.success_check);

        // The no-argument Handler binds to the main thread's looper, so check() runs on the UI
        // thread 1100 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                successCheck.check();
            }
        }, 1100);

        orderNoText.setText("ORDER-NO #" + orderNo);

        homeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(EcommerceOrderSuccess.this, EcommerceHome.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
            }
        });
    }
}
