/*
 * Collects an email and sends a lister forgot-password request. Handling of the reply is passed to
 * ForgotPasswordCallback, which receives this activity and can reach its public views.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

import app.client.main.activities.affiliates.lister.ForgotPasswordCallback;
import app.api.ApiClient;

public class ListerForgotPassword extends AppCompatActivity {
    public EditText emailInput;
    public Button forgotButton;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_forgot_password);
        // Fades in and out instead of the default window slide.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        emailInput = (EditText) findViewById(R.id.et_email);
        forgotButton = (Button) findViewById(R.id.btn_forgot);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        rootLayout = (RelativeLayout) findViewById(R.id.rv_layout);

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here, and an empty field stops the request and puts
                // the cursor on it. Any non-empty text is sent as it stands.
                if (TextUtils.isEmpty(emailInput.getText().toString())) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                    return;
                }

                String email=emailInput.getText().toString();
                // The progress bar is shown before the request is queued. Nothing in this class
                // hides it again.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().listerForgotPassword(email).enqueue(new ForgotPasswordCallback(ListerForgotPassword.this));
            }
        });
    }
}
