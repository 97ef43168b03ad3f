/*
 * Signs a student in either with email and password or through Google Sign-In, and opens
 * registration or password reset on request. The password path validates the fields and queues a
 * login request handled by LoginCallback. The Google path starts from a click listener given this
 * activity, returns through onActivityResult, and sends the account details to a
 * social-authentication endpoint handled by SocialAuthCallback. The Facebook CallbackManager
 * created in onCreate receives every activity result before the Google result is examined.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import util.ViewUtils;

import app.api.ApiClient;
import app.student.ui.LoginCallback;
import app.student.ui.LoginClickListener;
import app.student.ui.SocialAuthCallback;

import java.security.SecureRandom;

public class StudentLogin extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code that marks a Google Sign-In result in onActivityResult; whatever starts the
     * sign-in intent must use this same value, or the result is ignored.
     */
    private static final int RC_SIGN_IN = 1;

    public CallbackManager callbackManager;
    public EditText emailField, passwordField;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public GoogleApiClient googleSignInClient;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public TextView signUpText, forgotText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_login);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // If Android OS is Marshmallow Version or higher
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white)); // Change color of Status Bar
        }

        callbackManager = CallbackManager.Factory.create();
        // Opens the private preferences file "AccountSetupPref", the same name StudentProfile
        // opens, so both screens share it.
        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        emailField = findViewById(R.id.et_email);
        passwordField = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        signUpText = findViewById(R.id.tv_signup);
        forgotText = findViewById(R.id.tv_forgot);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String email = emailField.getText().toString();
                String password = passwordField.getText().toString();

                // Checks run in order and only the first failure is reported: empty email, then
                // empty password, then email format. For example, if both fields are empty, only
                // the email field is marked.
                if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();

                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    passwordField.requestFocus();

                } else {
                    // The format test uses the platform's EMAIL_ADDRESS pattern and runs only once
                    // both fields are non-empty; the request itself reads the text from the fields
                    // again.
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient.service().loginStudent(emailField.getText().toString(),
                                passwordField.getText().toString()).enqueue(new LoginCallback(StudentLogin.this));
                    } else {
                        emailField.setError("Invalid Email");
                        emailField.requestFocus();

                    }

                }
            }
        });

        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudentLogin.this, StudentRegistration.class));
            }
        });

        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudentLogin.this, StudentForgotPassword.class));
            }
        });


        // code of login with google

        // The default sign-in options with the email scope added.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // The activity is registered for connection callbacks. Failures arrive in
        // onConnectionFailed, which takes no action.
        googleSignInClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
        SignInButton googleSignInButton = findViewById(R.id.google);
        // The Google button's click handling is in LoginClickListener, which is given this
        // activity.
        googleSignInButton.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook callback manager receives every result, whatever its request code, and the
        // Google branch below runs after it.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed sign-in and a cancelled one both reach the else branch and show the same
            // toast.
            if (result.isSuccess()) {

                // Signed in successfully
                GoogleSignInAccount account = result.getSignInAccount();
                String email = account.getEmail();
                // The account's full display name is sent as the first name, and the last name is
                // sent empty.
                String first_name = account.getDisplayName();
                String last_name = "";
                // A new student id is made on every successful Google sign-in by joining "DCS"
                // with a SecureRandom number from 0 to 9999.
                String student_id = ViewUtils.join("DCS", new SecureRandom().nextInt(10000));

                // The progress bar appears only on the success path, just before the social-auth
                // request is queued.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.service().authenticateStudentSocial(email, first_name, last_name, student_id).enqueue(new SocialAuthCallback(this));

            } else {
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
