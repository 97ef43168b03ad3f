/*
 * Registration form for a new seller, collecting name, email, contact number, password and its
 * confirmation before sending a registration request. The signup button checks the fields in a
 * fixed order and stops at the first problem, so only one error shows at a time. Empty fields and
 * a malformed email mark that field and move focus to it, while a password mismatch or an unticked
 * terms box appears as a Snackbar instead. Only when every check passes does it show the progress
 * bar, build a seller id from the prefix DCSELL and a random number, and hand the request's
 * outcome to SellerSignupCallback. The login link switches to SellerLogin and closes this screen.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import util.ViewUtils;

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

import app.api.ApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;

import java.security.SecureRandom;

import seller.callback.NoOpClickListener;
import seller.callback.SellerSignupCallback;

public class SellerSignup extends AppCompatActivity {
    public EditText nameField;
    public EditText emailField;
    public EditText contactField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public Button signupButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public CheckBox termsCheckBox;
    public TextView loginLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_registration);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        passwordField = findViewById(R.id.et_password);
        confirmPasswordField = findViewById(R.id.et_cpassword);
        signupButton = findViewById(R.id.btn_signup);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progressBar);
        loginLink = findViewById(R.id.tv_login);
        termsCheckBox = findViewById(R.id.check);
        TextView noOpTextView = findViewById(R.id.tv_condition);
        noOpTextView.setOnClickListener(new NoOpClickListener());

        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameField.getText().toString();
                String email = emailField.getText().toString();
                String mobile = contactField.getText().toString();
                String password = passwordField.getText().toString();
                String cPassword = confirmPasswordField.getText().toString();

                // Holds the field that failed a check; it stays null for Snackbar-only errors and
                // for a valid form, and then no focus change happens.
                View focusView = null;


                // TextUtils.isEmpty is true only for null or zero length, so a field holding just
                // spaces counts as filled and passes this step.
                if (TextUtils.isEmpty(name)) {
                    nameField.setError("Name is required");
                    focusView = nameField;
                } else if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    focusView = emailField;

                } else if (TextUtils.isEmpty(mobile)) {
                    contactField.setError("Contact is required");
                    focusView = contactField;

                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    focusView = passwordField;
                } else if (TextUtils.isEmpty(cPassword)) {
                    confirmPasswordField.setError("Confirm Password is required");
                    focusView = confirmPasswordField;
                } else {
                    // Any well-formed address passes, at any mail domain.
                    boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();

                    // The format check runs only after all five fields are non-empty, so an empty
                    // email is reported as required rather than invalid.
                    if (!isEmailValid) {
                        emailField.setError("Invalid Email");
                        focusView = emailField;
                    } else if (!password.equals(cPassword)){
                        Snackbar.make(rootLayout, "Password and confirm password is not match", Snackbar.LENGTH_LONG).show();
                    } else if (!termsCheckBox.isChecked()) {
                        Snackbar.make(rootLayout, "Read and Agree with our Terms and Conditions", Snackbar.LENGTH_LONG).show();
                    }
                    else {
                        // nextInt(10000) yields 0 to 9999, so the random part of the id is at most
                        // four digits, for example 42 or 9999.
                        String generateRandomId = ViewUtils.join("DCSELL", new SecureRandom().nextInt(10000));
                        // The progress bar is shown before the call; enqueue returns at once and
                        // the callback, which receives this activity, runs later when the request
                        // completes.
                        progressBar.setVisibility(View.VISIBLE);
                        // The fields are read again here, but within the same click they hold the
                        // same text as the local strings checked above.
                        ApiClient.getInstance().registerSeller(nameField.getText().toString(), emailField.getText().toString(),
                                contactField.getText().toString(), passwordField.getText().toString(),
                                generateRandomId).enqueue(new SellerSignupCallback(SellerSignup.this));
                    }
                }

                if (focusView != null) {
                    focusView.requestFocus();
                }
            }
        });

        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SellerSignup.this, SellerLogin.class));
                // Finishing this activity takes the signup screen off the back stack, so Back from
                // the login screen does not return here.
                finish();
            }
        });

    }

}
