/*
 * Opens the Razorpay checkout for a tutor package as soon as the screen is created, using the
 * price, package and validity passed in the intent. After a successful payment, the transaction is
 * recorded through the API with TutorPremiumCallback. After a failed payment, a failure image and
 * a button back to the pricing tabs are shown. The result arrives in the PaymentResultListener
 * methods, which depend on the fields set in onCreate.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.api.ApiClient;

import com.zalririx.vcec.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.tutor2.TutorPremiumCallback;

public class TutorPricingPremium extends AppCompatActivity implements PaymentResultListener {

    public ProgressBar progressBar;
    public ImageView paymentSuccessImage, paymentFailedImage;
    public Button failedButton, successButton;


    /**
     * Copied from the intent extras in onCreate and sent with the transaction after a successful
     * payment.
     */
    public String validity, tutorId, packageName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_pricing_premium);

        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Checked because the action bar can be absent under the current theme.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        RelativeLayout layout = findViewById(R.id.rv_layout);
        paymentSuccessImage = findViewById(R.id.payment_success);
        paymentFailedImage = findViewById(R.id.payment_failed);
        failedButton = findViewById(R.id.btn_failed);
        successButton = findViewById(R.id.btn_success);
        progressBar = findViewById(R.id.progress);

        Bundle extras = getIntent().getExtras();
        // Without extras no checkout opens, and the screen stays as laid out.
        if (extras != null) {
            tutorId = extras.getString("tutor_id");
            packageName = extras.getString("package_name");
            extras.getString("payment_method");
            validity = extras.getString("validity");
            String amount = extras.getString("price");

            Checkout checkout = new Checkout();


            // The price extra is text; it is parsed and multiplied by 100 because the checkout
            // amount is in the smallest currency unit, so "499" becomes 49900.0 paise.
            double finalAmount = Double.parseDouble(amount);
            finalAmount = finalAmount * 100;

            try {
                JSONObject options = new JSONObject();
                options.put("name", "Razorpay Corp");
                options.put("description", "Brightpath E-Learning Marketplace");
                options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                options.put("currency", "INR");
                options.put("amount", finalAmount);

                JSONObject preFill = new JSONObject();
                preFill.put("email", "");
                preFill.put("contact", "");

                options.put("prefill", preFill);
                // Opens the checkout over this activity; the outcome comes back through
                // onPaymentSuccess or onPaymentError.
                checkout.open(this, options);
            } catch (Exception e) {
                // A JSON or checkout error is only printed; no checkout appears, and the screen
                // stays as it is.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPaymentSuccess(String razorpayPaymentID) {
        try {

            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getClient().createTutorTransaction(tutorId, packageName, "RazorPay", validity)
                    .enqueue(new TutorPremiumCallback(TutorPricingPremium.this));

        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public final void onPaymentError(int i, String string) {
        try {

            progressBar.setVisibility(View.GONE);
            paymentFailedImage.setVisibility(View.VISIBLE);
            failedButton.setVisibility(View.VISIBLE);
            failedButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Starts the pricing screen as a new activity
                                                    // without finishing this one.
                                                    Intent intent = new Intent(TutorPricingPremium.this, TutorPricing.class);
                                                    startActivity(intent);
                                                }
                                            }
            );
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
