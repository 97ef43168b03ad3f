/*
 * Takes payment for publishing a course through Razorpay Checkout. It reads the course id, mode,
 * validity and price from the intent, shows the terms, and opens checkout when the buy button is
 * pressed. Razorpay reports the result through the PaymentResultListener methods. On success, a
 * publish request is queued with the same id, mode and validity. On failure, a snackbar is shown
 * and nothing is sent.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.api.ApiClient;
import app.tutor2.CoursePublishedCallback;

public class GatewaySelection extends AppCompatActivity implements PaymentResultListener {
    public Button buyButton;
    public String courseId,mode,validity,price;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;
    public TextView infoText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_selection);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        infoText = findViewById(R.id.tv_info);
        buyButton = findViewById(R.id.btn_buy);
        rootLayout = findViewById(R.id.rv_layout);

        progressBar = findViewById(R.id.progress);

        Bundle extras = getIntent().getExtras();
        // Without extras all four fields stay null. The info text then shows "null", and pressing
        // buy fails when the price is parsed.
        if(extras != null){
            courseId = extras.getString("course_id");
            mode = extras.getString("mode");
            validity = extras.getString("validity");
            price = extras.getString("price");
        }

        // For example, a validity of "30" and a price of "499" read "...validity is 30 days and
        // charges for boosting is ₹ 499."
        infoText.setText("Hello Your Course is ready for publish just last step away we inform you that your course validity is "+ validity +" days and charges for boosting is ₹ " + price + ". \n\nNote : Your course will continue display on marketplace for selected course categories even after package expired.");
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String samount = price;
                Checkout checkout = new Checkout();
                // The price is converted to the smallest currency unit, so "499" becomes 49900.0.
                // Parsing happens outside the try block, so a null or non-numeric price throws out
                // of the click handler instead of being logged.
                double amount = 100*Double.parseDouble(samount);

                // Any JSON or checkout failure is only printed, and the user sees nothing.
                try {
                    JSONObject options = new JSONObject();

                    options.put("name", "Razorpay Corp");
                    options.put("description", "Digital Class E-Learning Marketplace");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    options.put("currency", "INR");
                    options.put("amount", amount);

                    JSONObject preFill = new JSONObject();

                    preFill.put("email", "");
                    preFill.put("contact", "");

                    options.put("prefill", preFill);

                    // Checkout runs on top of this activity, which is why the activity itself must
                    // implement PaymentResultListener to receive the outcome.
                    checkout.open(GatewaySelection.this, options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            // The progress bar is shown before the request is queued. The publish callback
            // receives this activity and can hide the bar.
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getService().publishTutorCourse(courseId,mode,validity).enqueue(new CoursePublishedCallback(GatewaySelection.this));
        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The same message is shown for every error code and description.
            Snackbar.make(rootLayout, "Transaction cancel", Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
