/*
 * Login screen for listers with three routes: email and password, Google sign-in and Facebook
 * login. Each route sends a request through ApiClient and passes the reply to a callback class
 * given this activity. onCreate sets up views only when the inherited isAvailable check passes,
 * and otherwise calls showUnavailable. onActivityResult passes every result to Facebook's
 * CallbackManager, then treats request code 1 as a Google sign-in result. Back always returns to
 * AffilliateListing.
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
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;

import app.client.main.activities.affiliates.lister.FacebookLoginCallback;
import app.client.main.activities.affiliates.lister.GoogleSignInClickListener;
import app.client.main.activities.affiliates.lister.LoginCallback;
import app.client.main.activities.affiliates.lister.SocialLoginCallback;
import base.BaseActivity;
import app.api.ApiClient;
import util.ViewUtils;

import java.security.SecureRandom;
import java.util.Arrays;

public class ListerLogin extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    public EditText emailInput, passwordInput;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView signupText, forgotText;
    public SignInButton googleSignInButton;
    public GoogleApiClient googleApiClient;
    public CallbackManager callbackManager ;


    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if AffilliateListing is already in the task, the
        // activities above it are removed. This activity is finished either way.
        startActivity(new Intent(this, AffilliateListing.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before setContentView so the Facebook LoginButton in the layout can be
        // inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_lister_login);
        // Created before the Facebook button registers with it; onActivityResult passes every
        // result to it.
        callbackManager = CallbackManager.Factory.create();
        // When this check fails, no view is bound and no listener is set, so the view fields and
        // googleApiClient stay null.
        if (isAvailable()) {
            emailInput = (EditText) findViewById(R.id.et_email);
            passwordInput = (EditText) findViewById(R.id.et_password);
            loginButton = (Button) findViewById(R.id.btn_login);
            rootLayout = (RelativeLayout) findViewById(R.id.rv_layout);
            progressBar = (ProgressBar) findViewById(R.id.progress);
            signupText = (TextView) findViewById(R.id.tv_signup);
            forgotText = (TextView) findViewById(R.id.tv_forgot);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String email= emailInput.getText().toString();
                    String password=passwordInput.getText().toString();

                    // Checks run in order: empty email, empty password, then email format. Only
                    // the first failure shows an error, and no request is sent.
                    if (TextUtils.isEmpty(email)) {
                        emailInput.setError("Email is required");
                        emailInput.requestFocus();
                    }
                    else if (TextUtils.isEmpty(password)) {
                        passwordInput.setError("Password is required");
                        passwordInput.requestFocus();
                    }

                    else {
                        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            progressBar.setVisibility(View.VISIBLE);
                            ApiClient.getClient().listerLogin(emailInput.getText().toString(), passwordInput.getText().toString()).enqueue(new LoginCallback(ListerLogin.this));
                        }else {
                            emailInput.setError("Invalid Email");
                            emailInput.requestFocus();
                        }

                    }

                }
            });



            signupText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(ListerLogin.this,ListerSignup.class);
                    startActivity(intent);
                }
            });

            forgotText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(ListerLogin.this,ListerForgotPassword.class);
                    startActivity(intent);
                }
            });
            // Build sign-in options from the defaults, adding the email scope
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // enableAutoManage ties the client to this activity's lifecycle, connecting and
            // disconnecting it with the activity. Unresolved connection errors go to
            // onConnectionFailed, because this activity is passed as the listener.
            this.googleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            googleSignInButton = (SignInButton) findViewById(R.id.google);
            // The sign-in result comes back through onActivityResult, which handles request code 1
            // as the Google result.
            googleSignInButton.setOnClickListener(new GoogleSignInClickListener(this));

            LoginButton authButton=(LoginButton)findViewById(R.id.facebook);
            authButton.setReadPermissions(Arrays.asList("public_profile", "email","user_birthday"));
            // Facebook results reach FacebookLoginCallback only because onActivityResult passes
            // every result to this same callbackManager.
            authButton.registerCallback(callbackManager, new FacebookLoginCallback(this));


        } else {
            showUnavailable();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is read as a Google result. Other codes have already gone to the
        // Facebook manager above.
        if (requestCode == 1) {
            GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (signInResultFromIntent.isSuccess()) {
                GoogleSignInAccount signInAccount = signInResultFromIntent.getSignInAccount();
                String displayName = signInAccount.getDisplayName();
                String email = signInAccount.getEmail();
                // String.valueOf turns a missing photo Uri into the text "null", and that text is
                // what gets sent.
                String photo = String.valueOf(signInAccount.getPhotoUrl());
                // nextInt(10000) gives a number from 0 to 9999, which ViewUtils.join combines with
                // "DCL". A new value is drawn on each sign-in.
                String loginId = ViewUtils.join("DCL", new SecureRandom().nextInt(10000));
                // Progress shows before the social login call; email, name and photo go to the
                // server with the generated login id.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().listerSocialLogin(email,displayName,photo,loginId).enqueue(new SocialLoginCallback(ListerLogin.this));
            } else {
                // A failed or cancelled Google sign-in sends no request and only shows this long
                // toast.
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult){

    }

}
