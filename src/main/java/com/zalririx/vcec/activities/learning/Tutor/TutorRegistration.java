/*
 * Runs the tutor sign-up form. A tap on sign-up reads the fields and checks name, email, contact,
 * password, password match and the terms box, in that order. Only when every check passes does it
 * send a registerTutor request carrying the device's Firebase token. RegistrationCallback receives
 * this activity to handle the reply. Other taps open the login screen or, through
 * PrivacyPolicyClickListener, the terms text.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.tutor2.PrivacyPolicyClickListener;
import app.tutor2.RegistrationCallback;

/**
 * Tutor sign-up form. RegistrationCallback handles the reply and moves on to TutorLogin.
 */
public class TutorRegistration extends AppCompatActivity {

    public EditText nameField, emailField, contactField, wantToField, courseStatusField, studentCountField,
            passwordField, confirmPasswordField, referralCodeField;
    public Button signUpButton;
    public CheckBox termsCheckBox;
    public TextView loginText, termsText;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_registration);

        // The analytics instance is obtained once, when the screen is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        wantToField = findViewById(R.id.et_want_to);
        courseStatusField = findViewById(R.id.et_course_status);
        studentCountField = findViewById(R.id.et_no_of_students);
        passwordField = findViewById(R.id.et_password);
        confirmPasswordField = findViewById(R.id.et_cpassword);
        referralCodeField = findViewById(R.id.et_referall_code);
        signUpButton = findViewById(R.id.btn_signup);
        termsCheckBox = findViewById(R.id.check);
        termsText = findViewById(R.id.tv_condition);
        loginText = findViewById(R.id.tv_login);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progressBar);

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameField.getText().toString();
                String email = emailField.getText().toString();
                String contact = contactField.getText().toString();
                String password = passwordField.getText().toString();
                String cpassword = confirmPasswordField.getText().toString();

                // Only the first failed check is reported.
                if (TextUtils.isEmpty(name)) {
                    nameField.setError("Name is required");
                    nameField.requestFocus();
                } else if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailField.setError("Invalid Email");
                    emailField.requestFocus();
                } else if (contact.length() != 10) {
                    contactField.setError("Invalid Contact");
                    contactField.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    passwordField.requestFocus();
                } else if (!password.equals(cpassword)) {
                    // The mismatch and unchecked-terms cases show a Snackbar on rootLayout instead
                    // of a field error, and they move no focus.
                    Snackbar.make(rootLayout, "Password and confirm password is not match", Snackbar.LENGTH_LONG).show();
                } else if (!termsCheckBox.isChecked()) {
                    Snackbar.make(rootLayout, "Read and Agree with our Terms and Conditions", Snackbar.LENGTH_LONG).show();
                } else {
                    // The token from FirebaseInstanceId can be null if none has been generated
                    // yet; it is sent as is.
                    String token = FirebaseInstanceId.getInstance().getToken();
                    // The progress bar appears before the asynchronous call, and
                    // RegistrationCallback gets this activity for the reply.
                    progressBar.setVisibility(View.VISIBLE);
                    // The four remaining fields (want to, course status, student count, referral
                    // code) are sent without any check, so they may be empty strings.
                    ApiClient.getService().registerTutor(name, email, contact, wantToField.getText().toString(),
                            courseStatusField.getText().toString(), studentCountField.getText().toString(), password,
                            referralCodeField.getText().toString(), token).enqueue(new RegistrationCallback(TutorRegistration.this));
                }
            }
        });

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TutorLogin on top of this screen without finishing it, so Back from login
                // returns to the form.
                startActivity(new Intent(TutorRegistration.this, TutorLogin.class));
            }
        });

        termsText.setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    /**
     * Only delegates to the default Back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
