/*
 * Signs a seller in by email and password, by Google account or by Facebook, and links to signup
 * and password reset. The email path validates the fields in a click handler and queues
 * loginSeller with SellerLoginCallback. Google and Facebook results both return through
 * onActivityResult. Every result first goes to the Facebook CallbackManager, and a result with
 * request code 1 is read as a Google sign-in and queued to the social login endpoint. Back always
 * leads to MainActivity.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiClient;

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
import com.zalririx.vcec.activities.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;
import java.util.Arrays;

import seller.callback.FacebookLoginCallback;
import seller.callback.SellerLoginClickListener;
import seller.callback.SellerLoginSocialCallback;
import seller.callback.SellerLoginCallback;
import util.ViewUtils;

public class SellerLogin extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    public EditText emailField, passwordField;
    public Button loginButton;
    public RelativeLayout layout;
    public TextView signupText, forgotText;
    public ProgressBar progressBar;
    /**
     * The activity auto-manages this client, so it connects and disconnects with the activity's
     * lifecycle.
     */
    public GoogleApiClient googleClient;
    /**
     * Created in onCreate before the Facebook button registers with it, and onActivityResult
     * relies on it being non-null.
     */
    public CallbackManager callbackManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the SDK is ready when the layout's Facebook LoginButton is
        // inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_seller_login);
        callbackManager = CallbackManager.Factory.create();


        PreferenceManager.getDefaultSharedPreferences(SellerLogin.this);

        emailField = findViewById(R.id.et_email);
        passwordField = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        layout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        signupText = findViewById(R.id.tv_signup);
        forgotText = findViewById(R.id.tv_forgot);


        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = emailField.getText().toString();

                String password = passwordField.getText().toString();
                // The checks run in order: empty email, empty password, then email format. The
                // first failure marks its field and returns, so an empty email is reported even
                // when the password is also empty.
                if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    passwordField.requestFocus();
                    return;
                }


                // Example: the text abc fails the EMAIL_ADDRESS pattern and gets Invalid Email
                // without any request being sent. Only a matching address reaches the server.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {


                    // The progress bar is shown before the request, and this class never hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    // Call API
                    String email1 = emailField.getText().toString();
                    String password1 = passwordField.getText().toString();

                    ApiClient.getService().loginSeller(email1, password1).enqueue(new SellerLoginCallback(SellerLogin.this));
                } else {
                    emailField.setError("Invalid Email");
                    emailField.requestFocus();
                    return;
                }


            }
        });


        signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SellerLogin.this, SellerSignup.class));
            }
        });


        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SellerLogin.this, SellerForgotPassword.class));
            }
        });

        /*GOOGLE LOGIN*/
        // Default sign-in options plus the email scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage uses client id 0 and this activity as the failure listener, so
        // connection errors arrive at onConnectionFailed.
        googleClient = new GoogleApiClient.Builder(SellerLogin.this)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        SignInButton googleButton = findViewById(R.id.google);
        googleButton.setOnClickListener(new SellerLoginClickListener(this));

        /*FB LOGIN*/
        LoginButton facebookButton = findViewById(R.id.facebook);
        // Asks for profile, email and birthday read permissions before any login starts.
        facebookButton.setReadPermissions(Arrays.asList(new String[]{"public_profile", "email", "user_birthday"}));
        // onActivityResult passes every result to callbackManager, which is how Facebook
        // results come back to loginCallback.
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(this);
        facebookButton.registerCallback(callbackManager, loginCallback);


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        callbackManager.onActivityResult(requestCode, resultCode, data);

        // SOCIAL LOGIN
        // Google
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // The account is read only when the result is a success. Every other outcome shows the
            // same "Sign in cancel" toast.
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();


                String token = account.getEmail();
                // id holds the photo URL as text, and String.valueOf turns a missing photo URL
                // into the four-letter text null.
                String id = String.valueOf(account.getPhotoUrl());
                // The number is 0 to 9999 from SecureRandom, joined to "DCS".
                String randomString = ViewUtils.join("DCS", new SecureRandom().nextInt(10000));

                progressBar.setVisibility(View.VISIBLE);
                // The email, display name, photo text and generated string go to
                // authenticateSellerSocial, and SellerLoginSocialCallback receives this activity.
                ApiClient.getService().authenticateSellerSocial(token, account.getDisplayName(), id, randomString).enqueue(new SellerLoginSocialCallback(this));
            } else {
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Back never returns to the previous screen. MainActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing MainActivity in the
     * task, and then this screen finishes.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
