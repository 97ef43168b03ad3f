/*
 * Logs a tutor in by email and password or through Google sign-in, and links to registration,
 * password reset and an account setup tour. The login button validates the two fields locally and
 * only then enqueues the login request with TutorLoginCallback. The Google button starts through
 * LaunchPickerClickListener; its result comes back in onActivityResult and is sent to the social
 * login endpoint with TutorSocialLoginCallback. Both paths show the progress bar before their
 * request.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiClient;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

import app.tutor2.OpenAccountSetupListener;
import app.tutor2.LaunchPickerClickListener;
import app.tutor2.TutorSocialLoginCallback;
import app.tutor2.TutorLoginCallback;
import util.ViewUtils;

public class TutorLogin extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    public RelativeLayout layout;
    public SharedPreferences prefs;
    public TextView signUpText, forgotPasswordText;
    public EditText emailField, passwordField;
    public Button loginButton;
    public ProgressBar progressBar;

    /**
     * Facebook callback manager; every activity result is forwarded to it before the Google check.
     */
    public CallbackManager callbackManager;
    /**
     * Auto-managed by this activity, so it connects and disconnects with the activity lifecycle
     * and reports failures to onConnectionFailed.
     */
    public GoogleApiClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_login);

        callbackManager = CallbackManager.Factory.create();

        // Private preference file; this class opens it but does not read or write it.
        prefs = this.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);

        FirebaseAnalytics.getInstance(this);

        emailField = findViewById(R.id.et_email);
        passwordField = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        layout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        signUpText = findViewById(R.id.tv_signup);
        forgotPasswordText = findViewById(R.id.tv_forgot);

        LinearLayout tourLayout = findViewById(R.id.ll_tour);
        tourLayout.setOnClickListener(new OpenAccountSetupListener(this));

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailField.getText().toString();
                String password = passwordField.getText().toString();
                View focusView = null;
                // The checks run in order and stop at the first failure: empty email, then empty
                // password, then email format. For example, an empty email with an empty password
                // marks only the email field.
                if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    focusView = emailField;
                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    focusView = passwordField;
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                        progressBar.setVisibility(View.VISIBLE);
                        // Reads both fields again instead of using the locals; they hold the same
                        // values at this point.
                        ApiClient.getClient().loginTutor(emailField.getText().toString(), passwordField.getText().toString())
                                .enqueue(new TutorLoginCallback(TutorLogin.this));

                    } else {
                        emailField.setError("Invalid Email");
                        focusView = emailField;
                    }
                }
                // Focus moves only after a validation error; when a request is sent, focusView is
                // still null.
                if (focusView != null) {
                    focusView.requestFocus();
                }
            }
        });

        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorLogin.this, TutorRegistration.class);
                startActivity(intent);
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorLogin.this, TutorForgotPassword.class);
                startActivity(intent);
            }
        });


        //GoogleSignIn
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage with client id 0 ties the client to this activity's lifecycle and
        // routes unresolved connection failures to this class's listener.
        googleSignInClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        SignInButton googleSignIn = findViewById(R.id.google);
        googleSignIn.setOnClickListener(new LaunchPickerClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first for every request code, so a Facebook login result reaches its handler
        // whatever happens below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is read as a Google sign-in result; other codes go to the callback
        // manager alone.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                String email = account.getEmail();
                // String.valueOf turns a missing photo URI into the text "null" instead of a null
                // argument.
                String profile_pic = String.valueOf(account.getPhotoUrl());
                // Joins the fixed prefix with a random int from 0 to 9999 through ViewUtils.join,
                // and sends the result as the password for the social account.
                String password = ViewUtils.join("DCT", new SecureRandom().nextInt(10000));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().authenticateTutorSocial(email, account.getDisplayName(), profile_pic, password)
                        .enqueue(new TutorSocialLoginCallback(TutorLogin.this));
            } else {
                // Any unsuccessful result, including a user cancel, shows only this toast; the
                // progress bar was not shown, so nothing needs hiding.
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
