/*
 * Checkout screen for one course. The user either submits a promo code to be checked or skips
 * straight to a Razorpay payment, and a successful payment is followed by a purchase request to
 * the server. The course id and amount arrive as intent extras, and the student id comes from
 * AccountStore. The amount passes from startPayment to submitPayment through hiddenView's text.
 * paymentMethod is set to "RazorPay" when payment starts and cleared on cancel or on leaving the
 * screen. CourseBuyCallback handles the purchase reply and then opens the course list.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.learning.callbacks.PromoCodeCallback;
import app.setup.AccountStore;
import com.zalririx.vcec.model.Learning.CouseDetail.TutorPromoCodeModelList;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class StudentPromo extends AppCompatActivity implements PaymentResultListener {
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public EditText codeInput;
    public Button submitButton;
    /**
     * After onCreate, courseAmount holds the price floored to a whole number, as text.
     */
    public String courseId, studentId,courseAmount;
    /**
     * hiddenView carries the charged amount from startPayment to submitPayment as its text.
     */
    public TextView skipView, hiddenView;
    public float rate = 0;
    public ArrayList<TutorPromoCodeModelList> items;
    /**
     * Empty until the user chooses to pay; sent to the server as the payment method by
     * submitPayment.
     */
    public String paymentMethod = "";
    @Override
    public final boolean onSupportNavigateUp() {
        // Leaving by the up button clears the chosen payment method, the same as onBackPressed.
        paymentMethod = "";
        super.onBackPressed();
        return true;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_promo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        items = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            courseAmount = bundle.getString("course_final_amount");
        }
        // The price is floored, so "499.75" becomes "499"; text that does not parse as a number is
        // kept unchanged.
        String num = courseAmount;
        try {
            courseAmount = String.valueOf((int) Math.floor(Double.parseDouble(num)));
        } catch (NumberFormatException e) {
        }
        AccountStore accountStore = AccountStore.getInstance(this);
        studentId = accountStore.getAccount().getStudent_id();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        codeInput = (EditText) findViewById(R.id.et_code);
        submitButton = (Button) findViewById(R.id.btn_submit);
        rootLayout = (RelativeLayout) findViewById(R.id.rv_layout);
        skipView = (TextView) findViewById(R.id.tv_skip);
        hiddenView = (TextView) findViewById(R.id.tv_hidden);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Skipping the promo code goes straight to payment, with the method recorded
                // before Checkout opens.
                paymentMethod = "RazorPay";
                startPayment();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An empty code field gets an error on the field itself, and no request is sent.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    codeInput.setError("Please enter your valid code");
                    codeInput.requestFocus();
                    return;
                }
                String code = codeInput.getText().toString();
                progressBar.setVisibility(View.VISIBLE);
                // PromoCodeCallback receives this activity to handle the promo code reply.
                ApiClient.getApi().getTutorPromoCode(code, courseId).enqueue(new PromoCodeCallback(StudentPromo.this));
            }
        });
    }
    private void startPayment() {
        final Checkout checkout = new Checkout();
        double price = Double.parseDouble(String.valueOf(courseAmount));
        // Amount is passed to Razorpay in the smallest currency unit
        final double num = price * 100.0;
        // submitPayment later reads this text back and sends it with the purchase; for example,
        // "499" is sent while Razorpay was given 49900.0.
        hiddenView.setText(String.valueOf(courseAmount));
        Log.e("StudentPromo", "hidden value is " + hiddenView.getText().toString());
        try {
            JSONObject object = new JSONObject();
            object.put("name", "Bright Path Academy");
            object.put("description", "India's First Educational search engine, provides the Best details about, educational apps, websites, youtubers, schools, colleges, coaching Institutes etc");
            object.put("image", "https://media.brightpath.example/public/POST.jpg");
            object.put("currency", "INR");
            object.put("amount", num);
            JSONObject preFill = new JSONObject();
            preFill.put("email", null);
            preFill.put("contact", null);
            object.put("prefill", preFill);
            // Checkout.open shows the Razorpay payment UI, and the result comes back to this
            // activity through onPaymentSuccess or onPaymentError.
            checkout.open(StudentPromo.this, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onPaymentSuccess(String razorpayPaymentID) {
        try {
            // The purchase is recorded with the server only after Razorpay reports success.
            submitPayment();
        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }
    @Override
    public final void onPaymentError(int code, String response) {
        try {
            Snackbar.make(rootLayout, "Transaction cancel buy you!", Snackbar.LENGTH_LONG).show();
            // With paymentMethod cleared, the user must use the skip action again to set it before
            // paying.
            paymentMethod = "";
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
    public final void submitPayment(){
        Log.e("StudentPromo", "hidden value is " + hiddenView.getText().toString());
        // The promo code is sent as currently typed, so it is empty when the user skipped without
        // entering one.
        ApiClient.getApi().buyCourse(studentId, courseId, paymentMethod, codeInput.getText().toString(), hiddenView.getText().toString()).enqueue(new CourseBuyCallback(this));
    }
    @Override
    public final void onBackPressed() {
        paymentMethod = "";
        super.onBackPressed();
    }
}
