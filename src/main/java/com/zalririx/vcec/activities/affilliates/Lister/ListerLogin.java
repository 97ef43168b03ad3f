package com.zalririx.vcec.activities.affilliates.Lister;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;

import app.client.main.activities.affiliates.lister.FacebookLoginCallback;
import app.client.main.activities.affiliates.lister.GoogleSignInClickListener;
import app.client.main.activities.affiliates.lister.LoginCallback;
import app.client.main.activities.affiliates.lister.SocialLoginCallback;
import app.client.main.base.BaseActivity;
import app.client.main.network.ApiService;
import app.util.text.helper.TextLabelHelper;

import f.g.g_2;
import f.g.q;
import f.m.b.c.b.a.e.c_2;
import f.m.b.c.b.a.e.d.f_2;
import f.m.b.c.f.m.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Lister sign in by email and password, Google or Facebook. Views and listeners are wired only
 * when isAvailable() is true.
 */
public class ListerLogin extends BaseActivity implements d_2.c_2 {
    public EditText emailInput, passwordInput;
    public Button loginButton;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView signupText, forgotText;
    public SignInButton googleSignInButton;
    public d_2 googleApiClient;
    public g_2 callbackManager ;


    /**
     * Back returns to AffilliateListing; CLEAR_TOP reuses an existing instance in the task and
     * closes screens above it, and this screen finishes.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AffilliateListing.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q.k(getApplicationContext());
        setContentView(R.layout.activity_lister_login);
        // Created before the Facebook button registers with it; onActivityResult casts it back to
        // f.g.n0.d_2, so the two types must match.
        callbackManager = new f.g.n0.d_2();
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

                    // Checks run in order: email empty, password empty, then format. Only the
                    // first failure shows an error.
                    if (TextUtils.isEmpty(email)) {
                        emailInput.setError("Email is required");
                        emailInput.requestFocus();
                    }
                    else if (TextUtils.isEmpty(password)) {
                        passwordInput.setError("Password is required");
                        passwordInput.requestFocus();
                    }

                    else {
                        if (email.matches("[a-zA-Z0-9._-]+@gmail.com")) {
                            progressBar.setVisibility(View.VISIBLE);
                            ApiService.getClient().login(emailInput.getText().toString(), passwordInput.getText().toString()).enqueue(new LoginCallback(ListerLogin.this));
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
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
            new HashSet<>();
            new HashMap<>();
            // Fails fast with a NullPointerException reading "null reference" if the defaults are
            // absent.
            Objects.requireNonNull(defaultOptions, "null reference");
            // Copied so changes below don't touch the shared default options.
            HashSet<Scope> scopes = new HashSet<>(defaultOptions.d);
            boolean serverAuthCodeRequested = defaultOptions.g;
            boolean forceCodeForRefreshToken = defaultOptions.h;
            boolean idTokenRequested = defaultOptions.f_4;
            String serverClientId = defaultOptions.i;
            Account account = defaultOptions.e;
            String hostedDomain = defaultOptions.j;
            Map<Integer, f.m.b.c.b.a.e.d.a_2> extensions = GoogleSignInOptions.Y0(defaultOptions.k);
            String logSessionId = defaultOptions.l;
            scopes.add(GoogleSignInOptions.n);
            if (scopes.contains(GoogleSignInOptions.q)) {
                Scope scope = GoogleSignInOptions.p;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.o);
            }
            // Everything but the scope list carries over from the defaults unchanged; the list is
            // a fresh copy of the set.
            GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
            d_2.a_2 builder = new d_2.a_2(this);
            builder.c(this, this);
            builder.a(f.m.b.c.b.a.a_2.e, gso);
            this.googleApiClient = builder.b();
            googleSignInButton = (SignInButton) findViewById(R.id.google);
            googleSignInButton.setOnClickListener(new GoogleSignInClickListener(this));

            LoginButton authButton=(LoginButton)findViewById(R.id.facebook);
            authButton.setReadPermissions(Arrays.asList("public_profile", "email","user_birthday"));
            authButton.d(callbackManager, new FacebookLoginCallback(this));


        } else {
            showUnavailable();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ((f.g.n0.d_2) callbackManager).a(i, i2, intent);
        // Request code 1 is read as a Google sign-in result; any unsuccessful result only shows a
        // toast.
        if (i == 1) {
            c_2 signInResultFromIntent = ((f_2) f.m.b.c.b.a.a_2.f_4).b(intent);
            if (signInResultFromIntent.a()) {
                GoogleSignInAccount signInAccount = signInResultFromIntent.d;
                String displayName = signInAccount.f_4;
                String email = signInAccount.g;
                String id = String.valueOf(signInAccount.h);
                String loginId = TextLabelHelper.label("DCL", TextLabelHelper.code(10000));
                // Progress shows before the social login call; name, email and account id go to
                // the server with the generated login id.
                progressBar.setVisibility(View.VISIBLE);
                ApiService.getClient().socialLogin(displayName,email,id,loginId).enqueue(new SocialLoginCallback(ListerLogin.this));
            } else {
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void n0(f.m.b.c.f.b_2 connectionResult){

    }

}
