/*
 * Collects an email and requests a tutor password reset. The button rejects an empty field, reads
 * the Firebase instance token and shows the progress bar. It then queues resetTutorPassword(email,
 * token), and ForgotPasswordCallback receives this activity to handle the reply.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.tutor2.ForgotPasswordCallback;

/**
 * Collects the tutor's email and sends a password reset request for it.
 */
public class TutorForgotPassword extends AppCompatActivity {
    public EditText emailField;
    public Button forgotButton;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_forgot_password);

        emailField = findViewById(R.id.et_email);
        forgotButton = findViewById(R.id.btn_forgot);
        progressBar = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rv_layout);

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only the empty string, so an email of just spaces is
                // still sent.
                if (TextUtils.isEmpty(emailField.getText().toString())) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                    return;
                }
                String email = emailField.getText().toString();
                // getToken can return null when no token has been issued yet, and that value is
                // passed on as is.
                String token = FirebaseInstanceId.getInstance().getToken();
                // Shown before the request is queued; hiding it is left to ForgotPasswordCallback.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().resetTutorPassword(email, token).enqueue(new ForgotPasswordCallback(TutorForgotPassword.this));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back defers to the default behaviour and closes this screen.
        super.onBackPressed();
    }
}
