/*
 * Collects sign-up details, validates them, and sends a registration request that includes a
 * generated student id, the referral code and the Firebase Instance ID token. The reply is handled
 * by StudentRegisterCallback, which is given this activity. The screen also links to the login
 * screen and opens the privacy policy in AppPolicy. Field errors appear inline on the field, while
 * a password mismatch or unchecked terms appear in a Snackbar on the root layout.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Build;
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
import com.zalririx.vcec.activities.AppPolicy;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.security.SecureRandom;

import util.ViewUtils;

import app.api.ApiClient;
import app.student.ui.StudentRegisterCallback;

public class StudentRegistration extends AppCompatActivity {

    /**
     * The referral code is optional: it is never checked and is sent exactly as typed, whether
     * empty or not.
     */
    public EditText nameField, emailField, contactField, passwordField, confirmPasswordField, referralCodeField;
    public Button signUpButton;
    public CheckBox termsCheckBox;
    public TextView loginText;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public FirebaseAnalytics analytics;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_registration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        analytics = FirebaseAnalytics.getInstance(this);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        passwordField = findViewById(R.id.et_password);
        confirmPasswordField = findViewById(R.id.et_cpassword);
        referralCodeField = findViewById(R.id.et_referall_code);
        signUpButton = findViewById(R.id.btn_signup);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progressBar);
        loginText = findViewById(R.id.tv_login);


        signUpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = nameField.getText().toString();
                String email = emailField.getText().toString();
                String contact = contactField.getText().toString();
                String password = passwordField.getText().toString();
                String cpassword = confirmPasswordField.getText().toString();
                String referCode = referralCodeField.getText().toString();

                // Only the first failing rule is reported, in this order: name, email, contact,
                // contact length, password, confirm password, then email format, password match
                // and terms. For example, a form with a badly formed email and mismatched
                // passwords reports only the email.
                if (TextUtils.isEmpty(name)) {
                    nameField.setError("Name is required");
                    nameField.requestFocus();

                } else if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                } else if (TextUtils.isEmpty(contact)) {
                    contactField.setError("Contact is required");
                    contactField.requestFocus();
                } else if (contact.length() < 10 || contact.length() > 10) {
                    contactField.setError("Invalid Contact");
                    contactField.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    passwordField.requestFocus();
                } else if (TextUtils.isEmpty(cpassword)) {
                    confirmPasswordField.setError("Confirm Password is required");
                    confirmPasswordField.requestFocus();
                } else {
                    // Email format is tested only after every required field is filled, so an
                    // empty password is reported before a malformed email.
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        if (password.equals(cpassword)) {
                            // termsCheckBox is assigned later in onCreate; this works because the
                            // listener reads the field only when clicked, after onCreate has
                            // finished.
                            if (termsCheckBox.isChecked()) {
                                // The student id joins "DCS" with a SecureRandom number from 0 to
                                // 9999 and is made anew on each submit that passes all checks.
                                String studentID = ViewUtils.join("DCS", new SecureRandom().nextInt(10000));
                                String token = FirebaseInstanceId.getInstance().getToken();

                                // The progress bar appears only when every check passes, just
                                // before the request is queued.
                                progressBar.setVisibility(View.VISIBLE);


                                ApiClient.service().registerStudent(nameField.getText().toString(), emailField.getText().toString(),
                                        contactField.getText().toString(), passwordField.getText().toString(),
                                        studentID, referralCodeField.getText().toString(),
                                        token).enqueue(new StudentRegisterCallback(StudentRegistration.this));

                            } else {
                                Snackbar.make(rootLayout, "Read and Agree with our Terms and Conditions", Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        } else {
                            Snackbar.make(rootLayout, "Password and confirm password is not match", Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        emailField.setError("Invalid Email");
                        emailField.requestFocus();
                    }

                }
            }
        });

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen as a new activity on top of this one; this screen is not
                // finished.
                startActivity(new Intent(StudentRegistration.this, StudentLogin.class));
            }
        });


        termsCheckBox = findViewById(R.id.check);


        TextView termsText = findViewById(R.id.tv_condition);

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(StudentRegistration.this, AppPolicy.class);
                // AppPolicy receives the page title under "name" and the address under "url".
                webIntent.putExtra("name", "Privacy Policy");
                webIntent.putExtra("url", "https://portal.academy.example/public/privacy");
                startActivity(webIntent);
            }
        });

    }
}
