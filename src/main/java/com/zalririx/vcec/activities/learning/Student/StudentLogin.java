package com.zalririx.vcec.activities.learning.Student;

import android.accounts.Account;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import a0.f_2;

import app.api.ApiClient;
import app.student.ui.LoginCallback;
import app.student.ui.LoginClickListener;
import app.student.ui.SocialAuthCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.security.SecureRandom;

/**
 * Offers email/password login and Google sign-in. Also links to registration and password reset.
 */
public class StudentLogin extends j_2 implements g5.e_2.c_2 {

    /**
     * onActivityResult parses a Google sign-in result only when the request code is this value.
     */
    private static final int RC_SIGN_IN = 1;

    public d callbackManager;
    public EditText emailField, passwordField;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public k0_2 googleSignInClient;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public TextView signUpText, forgotText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_login);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // If Android OS is Lollipop Version or higher
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(y.a_2.b(this, R.color.textcolor_white)); // Change color of Status Bar
        }

        // Every activity result is passed to callbackManager, so it is created before any other
        // setup.
        callbackManager = new d();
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

                // The checks run in order: the first empty field gets the error and focus, and
                // nothing is sent.
                if (TextUtils.isEmpty(email)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();

                } else if (TextUtils.isEmpty(password)) {
                    passwordField.setError("Password is required");
                    passwordField.requestFocus();

                } else {
                    if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient.service().login(emailField.getText().toString(),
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

        GoogleSignInOptions gso;
        // Builds sign-in options by copying every field of the default options and changing only
        // the scope set.
        gso = GoogleSignInOptions.o;
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        q_2.i(gso);
        // This is a copy, so adding or removing scopes below leaves the default options unchanged.
        HashSet scopes = new HashSet(gso.b);
        boolean secondFlag = gso.e;
        boolean thirdFlag = gso.f;
        boolean firstFlag = gso.d;
        String firstText = gso.g;
        Account account = gso.c;
        String secondText = gso.h;
        HashMap optionMap = GoogleSignInOptions.F0(gso.m);
        String thirdText = gso.n;
        scopes.add(GoogleSignInOptions.p);
        // Scope r is removed only when scope s is also present.
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope scope = GoogleSignInOptions.r;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Scope q is added only when firstFlag is set and either there is no preset account or the
        // scope set is not empty.
        if (firstFlag && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, firstFlag, secondFlag, thirdFlag, firstText, secondText, optionMap, thirdText);
        g5.e_2.a_2 builder = new g5.e_2.a_2(this);
        h5.f_2 conCallBack = new h5.f_2(this);
        // The activity is registered for connection callbacks. Failures arrive in a(), which takes
        // no action.
        builder.i = 0;
        builder.j = this;
        builder.h = conCallBack;
        builder.a(x4.a_2.b, googleSignInOptions);
        googleSignInClient = builder.b();
        SignInButton googleSignInButton = findViewById(R.id.google);
        googleSignInButton.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    public void a(f5.b_2 connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Runs for every request code before the sign-in check, so callbackManager sees all
        // results.
        super.onActivityResult(requestCode, resultCode, data);

        callbackManager.a(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            a5.b_2 result = x4.a_2.c.b(data);
            // Any unsuccessful result, including a real cancel, shows the same "Sign in cancel"
            // toast.
            if (result.a.E0()) {

                // Signed in successfully
                GoogleSignInAccount account = result.b;
                String email = account.d;
                String first_name = account.e;
                // Google supplies only one name here, so the last name is always sent empty.
                String last_name = "";
                // The id uses a random number from 0 to 9999 drawn on each sign-in, so one account
                // can send a different id each time.
                String student_id = f_2.v("DCS", new SecureRandom().nextInt(10000));

                progressBar.setVisibility(View.VISIBLE);
                ApiClient.service().socialLogin(email, first_name, last_name, student_id).enqueue(new SocialAuthCallback(this));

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
