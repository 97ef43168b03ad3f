package com.zalririx.vcec.activities.learning.Tutor;

import a0.f_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import e.j_2;

import h3.d;

import h5.k0_2;

import j5.q_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.tutor2.OpenAccountSetupListener;
import app.tutor2.LaunchPickerClickListener;
import app.tutor2.TutorSocialLoginCallback;
import app.tutor2.TutorLoginCallback;

public class TutorLogin extends j_2 implements g5.e_2.c_2 {

    public RelativeLayout layout;
    public SharedPreferences prefs;
    public TextView signUpText, forgotPasswordText;
    public EditText emailField, passwordField;
    public Button loginButton;
    public ProgressBar progressBar;

    public d callbackManager;
    public k0_2 googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_login);

        callbackManager = new d();

        prefs = this.getSharedPreferences("AccountSetupPref", 0);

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
                if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    focusView = emailField;
                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    focusView = passwordField;
                } else {
                    if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {

                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient.getClient().tutorLogin(emailField.getText().toString(), passwordField.getText().toString())
                                .enqueue(new TutorLoginCallback(TutorLogin.this));

                    } else {
                        emailField.setError("Invalid Email");
                        focusView = emailField;
                    }
                }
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
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
        new HashSet<>();
        new HashMap<>();
        q_2.i(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.b);
        HashMap optionsMap = GoogleSignInOptions.F0(defaultOptions.m);
        scopes.add(GoogleSignInOptions.p);
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope replacedScope = GoogleSignInOptions.r;
            if (scopes.contains(replacedScope)) {
                scopes.remove(replacedScope);
            }
        }
        if (defaultOptions.d && (defaultOptions.c == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), defaultOptions.c,
                defaultOptions.d, defaultOptions.e, defaultOptions.f, defaultOptions.g, defaultOptions.h, optionsMap,
                defaultOptions.n);
        g5.e_2.a_2 mGoogleApiClient = new g5.e_2.a_2(this);
        h5.f_2 activityHolder = new h5.f_2(this);
        mGoogleApiClient.i = 0;
        mGoogleApiClient.j = this;
        mGoogleApiClient.h = activityHolder;
        mGoogleApiClient.a(x4.a_2.b, gso);
        googleSignInClient = mGoogleApiClient.b();
        SignInButton googleSignIn = findViewById(R.id.google);
        googleSignIn.setOnClickListener(new LaunchPickerClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.a(requestCode, resultCode, data);
        if (requestCode == 1) {
            a5.b_2 result = x4.a_2.c.b(data);
            if (result.a.E0()) {
                GoogleSignInAccount account = result.b;
                String email = account.d;
                String profile_pic = String.valueOf(account.f);
                String password = f_2.v("DCT", new SecureRandom().nextInt(10000));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().tutorGoogleLogin(email, account.e, profile_pic, password)
                        .enqueue(new TutorSocialLoginCallback(TutorLogin.this));
            } else {
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void a(f5.b_2 connectionResult) {

    }
}
