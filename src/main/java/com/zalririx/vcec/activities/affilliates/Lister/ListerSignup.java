/*
 * Collects a new lister's details and checks them when the signup button is tapped. It then sends
 * them through ApiClient with a generated lister code and the optional referral code. The
 * request's outcome is handled by ListerSignupCallback, which receives this activity. Views and
 * listeners are set up only when isReady() from BaseActivity returns true; otherwise
 * showNotReady() is called and the form has no handlers. The login link opens the lister login
 * screen and finishes this one.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;

import app.api.ApiClient;
import base.BaseActivity;
import lib.app.core.ui.affiliate.lister.ListerSignupCallback;

import java.util.Random;

public class ListerSignup extends BaseActivity {
    public EditText nameInput;
    public EditText emailInput;
    public EditText contactInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public EditText referralCodeInput;
    public Button signupButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView loginLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_signup);
        // The fade animation applies to the transition into this screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (isReady()) {
            nameInput = findViewById(R.id.et_name);
            emailInput = findViewById(R.id.et_email);
            contactInput = findViewById(R.id.et_contact);
            passwordInput = findViewById(R.id.et_password);
            confirmPasswordInput = findViewById(R.id.et_cpassword);
            referralCodeInput = findViewById(R.id.et_referall_code);
            signupButton = findViewById(R.id.btn_signup);
            rootLayout = findViewById(R.id.rv_layout);
            progressBar = findViewById(R.id.progressBar);
            loginLink = findViewById(R.id.tv_login);

            signupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = nameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String contact = contactInput.getText().toString();
                    String password = passwordInput.getText().toString();
                    String cPassword = confirmPasswordInput.getText().toString();
                    String rCode = referralCodeInput.getText().toString();
                    // Set by whichever validation branch fails, so a single requestFocus call at
                    // the end moves the cursor there.
                    EditText focusField = null;

                    // Checks run in this order and only the first failure is reported, so an empty
                    // name with a malformed email shows only the name error. The referral code is
                    // never checked and may be empty.
                    if (TextUtils.isEmpty(name)) {
                        nameInput.setError("Name is required");
                        focusField = nameInput;
                    } else if (TextUtils.isEmpty(email)) {
                        emailInput.setError("Email is required");
                        focusField = emailInput;
                    } else if (TextUtils.isEmpty(contact)) {
                        contactInput.setError("Contact is required");
                        focusField = contactInput;
                    } else if (TextUtils.isEmpty(password)) {
                        passwordInput.setError("Password is required");
                        focusField = passwordInput;
                    } else if (TextUtils.isEmpty(cPassword)) {
                        confirmPasswordInput.setError("Confirm Password is required");
                        focusField = confirmPasswordInput;
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        emailInput.setError("Invalid Email");
                        focusField = emailInput;
                    } else {
                        // A mismatch is reported in a snackbar instead of as a field error, and no
                        // field gets focus.
                        if (!password.equals(cPassword)) {
                            Snackbar.make(rootLayout, "Password and confirm password is not match", Snackbar.LENGTH_LONG).show();
                        } else {
                            String sPrefix = "DCL";
                            // The code is "DCL" followed by a number from 0 to 9999 with no
                            // padding, so 7 gives "DCL7" and 4821 gives "DCL4821".
                            int random = new Random().nextInt(10000);
                            String sCode = sPrefix + random;
                            progressBar.setVisibility(View.VISIBLE);
                            // The fields are read again from the inputs, which give the same
                            // values as the locals checked above.
                            ApiClient.getApi().listerSignup(
                                    nameInput.getText().toString(),
                                    emailInput.getText().toString(),
                                    contactInput.getText().toString(),
                                    passwordInput.getText().toString(),
                                    sCode,
                                    referralCodeInput.getText().toString()
                            ).enqueue(new ListerSignupCallback(ListerSignup.this));
                            // The returns skip the focus request below, because focusField is unset
                            // on these paths.
                            return;
                        }
                        return;
                    }
                    // This is reached only after a validation branch has set focusField.
                    focusField.requestFocus();
                }
            });

            loginLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ListerSignup.this, ListerLogin.class);
                    startActivity(intent);
                    // Finishing removes signup from the back stack, so going back from login does
                    // not return here.
                    finish();
                }
            });

        } else {
            showNotReady();
        }
    }
}
