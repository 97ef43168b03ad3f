/*
 * Asks the student for an email and sends a password-reset request for it to the API, together
 * with the device's Firebase Instance ID token. Before sending, the code only checks that the
 * field is not empty and does not test the address format. The reply is handled by
 * ForgotPasswordCallback, which is given this activity.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Build;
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
import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.student.ui.ForgotPasswordCallback;

public class StudentForgotPassword extends AppCompatActivity {
    public EditText emailField;
    public Button forgotButton;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_forgot_password);
        // On API 23 and above the status bar uses the white colour resource with dark icons,
        // because the light-status-bar flag needs that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // If Android OS is Marshmallow Version or higher
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white)); // Change color of Status Bar
        }

        emailField = findViewById(R.id.et_email);
        forgotButton = findViewById(R.id.btn_forgot);
        progressBar = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rv_layout);

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty field stops the click here with an inline error and focus on the field,
                // so no request is sent and the progress bar stays hidden.
                if (TextUtils.isEmpty(emailField.getText().toString())) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                    return;
                }

                String email = emailField.getText().toString();

                String token = FirebaseInstanceId.getInstance().getToken();
                // The progress bar appears only after the input has passed the check, just before
                // the request is queued.
                progressBar.setVisibility(View.VISIBLE);

                ApiClient.service().resetStudentPassword(email, token).enqueue(new ForgotPasswordCallback(StudentForgotPassword.this));


            }
        });
    }
}
