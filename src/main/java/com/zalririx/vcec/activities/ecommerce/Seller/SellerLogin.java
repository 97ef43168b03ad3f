package com.zalririx.vcec.activities.ecommerce.Seller;

import a0.f_2;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiClient;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;

import e.j_2;

import h3.d;
import h3.f0_2;

import h5.k0_2;

import j5.q_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import l3.r_2;
import l3.t_2;

import seller.callback.FacebookLoginCallback;
import seller.callback.SellerLoginClickListener;
import seller.callback.SellerLoginSocialCallback;
import seller.callback.SellerLoginCallback;

public class SellerLogin extends j_2 implements g5.e_2.c_2 {

    public EditText emailField, passwordField;
    public Button loginButton;
    public RelativeLayout layout;
    public TextView signupText, forgotText;
    public ProgressBar progressBar;
    public k0_2 googleClient;
    public d callbackManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before setContentView because the layout contains the Facebook
        // LoginButton.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_seller_login);
        callbackManager = new d();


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
                // Email is checked before password, so only the first empty field gets the error
                // and focus.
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


                if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {


                    // Shown before the request. Nothing here hides it or disables the button.
                    progressBar.setVisibility(View.VISIBLE);
                    // Call API
                    String email1 = emailField.getText().toString();
                    String password1 = passwordField.getText().toString();

                    ApiClient.getService().sellerLogin(email1, password1).enqueue(new SellerLoginCallback(SellerLogin.this));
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
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
        new HashSet<>();
        new HashMap<>();
        q_2.i(defaultOptions);
        // Rebuilt from GoogleSignInOptions.o field by field so that the scope set can be changed
        // before gso is constructed.
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        boolean idTokenRequested = defaultOptions.d;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensions = GoogleSignInOptions.F0(defaultOptions.m);
        String logSessionId = defaultOptions.n;
        scopes.add(GoogleSignInOptions.p);
        // r is removed only when s is also present, so the two never reach the constructor
        // together.
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope scope = GoogleSignInOptions.r;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // With an ID token requested, q is added unless an account is set and the scope set is
        // empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // Scopes are copied into a new list, so later changes to the local set do not reach gso.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        g5.e_2.a_2 builder = new g5.e_2.a_2(SellerLogin.this);
        h5.f_2 connectionCallbacks = new h5.f_2(this);
        builder.i = 0;
        builder.j = this;
        builder.h = connectionCallbacks;
        builder.a(x4.a_2.b, gso);
        googleClient = builder.b();
        SignInButton googleButton = findViewById(R.id.google);
        // The Google result is handled in onActivityResult under request code 1.
        googleButton.setOnClickListener(new SellerLoginClickListener(this));

        /*FB LOGIN*/
        LoginButton loginButton = findViewById(R.id.facebook);
        // Requested permissions: public_profile, email and user_birthday.
        loginButton.setReadPermissions(Arrays.asList(new String[]{"public_profile", "email", "user_birthday"}));
        d manager = callbackManager;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(this);
        t_2 loginManager = loginButton.getLoginManager();
        // callbackManager was assigned a new d above, so this check always passes here.
        if (!(manager instanceof d)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Registers the login callback under the login request code
        f0_2.e();
        // The offset plus 0 is the key under which loginCallback is stored. onActivityResult
        // passes every result to callbackManager.a, which is how Facebook results come back.
        int requestCode = FacebookSdk.callbackRequestCodeOffset + 0;
        r_2 managerCallback = new r_2(loginManager, loginCallback);
        manager.a.put(requestCode, managerCallback);


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every result, Google's code 1 included, before the Google branch is checked.
        callbackManager.a(requestCode, resultCode, data);

        // SOCIAL LOGIN
        // Google
        if (requestCode == 1) {
            a5.b_2 result = x4.a_2.c.b(data);
            // The account is read only when result.a.E0() holds. Every other outcome shows the
            // same "Sign in cancel" toast.
            if (result.a.E0()) {
                GoogleSignInAccount account = result.b;


                String token = account.d;
                String id = String.valueOf(account.f);
                // The number is 0 to 9999 from SecureRandom, passed to f_2.v together with "DCS".
                String randomString = f_2.v("DCS", new SecureRandom().nextInt(10000));

                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().sellerSocialLogin(token, account.e, id, randomString).enqueue(new SellerLoginSocialCallback(this));
            } else {
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The body is empty, so any connection result delivered here has no effect.
     */
    @Override
    public final void a(f5.b_2 connectionResult) {

    }

    @Override
    public final void onBackPressed() {
        // Back never just pops this screen. It starts MainActivity with CLEAR_TOP and finishes
        // this one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
