/*
 * Requests a seller password reset. The button checks that the email field is not empty, shows the
 * progress bar and sends the typed email to the reset endpoint. ForgotPasswordCallback receives
 * this activity to handle the reply.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.api.ApiClient;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import seller.callback.ForgotPasswordCallback;

public class SellerForgotPassword extends AppCompatActivity {

    public EditText emailField;
    public Button forgotButton;
    public ProgressBar progressBar;
    public RelativeLayout layout;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_forgot_password);

        emailField = findViewById(R.id.et_email);
        forgotButton = findViewById(R.id.btn_forgot);
        progressBar = findViewById(R.id.progress);

        layout = findViewById(R.id.rv_layout);


        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true only for zero length, so an entry made of spaces
                // passes this check and is sent as typed, and the email format is not checked.
                if (TextUtils.isEmpty(emailField.getText().toString())) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                    return;
                }


                String email = emailField.getText().toString();
                // The bar is shown before the request so the user sees work in progress, and this
                // class never hides it again.
                progressBar.setVisibility(View.VISIBLE);
                // Make Call
                ApiClient.getService().resetSellerPassword(email).enqueue(new ForgotPasswordCallback(SellerForgotPassword.this));
            }
        });
    }
}
