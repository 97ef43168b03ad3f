/*
 * Checks the stored account when it opens. If the account has a name or a type, it goes straight
 * to MainActivity and finishes. Otherwise it waits on three choices. Skip logs a Skip_Now event to
 * both analytics loggers and opens MainActivity. Sign-up opens StudentRegistration and keeps this
 * screen. The account text opens AppPolicy with a privacy-policy title and page address.
 */
package com.zalririx.vcec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;
import com.zalririx.vcec.model.authmodel.Account;

import app.setup.AccountStore;

import com.facebook.appevents.AppEventsLogger;

public class SplashActivity extends AppCompatActivity {
    public Button skipButton, signUpButton;
        public AppEventsLogger logger;
        public FirebaseAnalytics firebaseAnalytics;
    public String name, type;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        logger = AppEventsLogger.newLogger(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SplashActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            SplashActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(SplashActivity.this, R.color.textcolor_white));
        }
        Account account = AccountStore.getInstance(this).getAccount();
        name = account.getName();
        type = account.getType();
        skipButton = findViewById(R.id.btn_skip);
        signUpButton = findViewById(R.id.btn_signup);
        TextView tv_account_options = findViewById(R.id.tv_account);
        tv_account_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent appPolicy = new Intent(SplashActivity.this, AppPolicy.class);
                appPolicy.putExtra("name", "Privacy Policy");
                appPolicy.putExtra("url", "https://portal.elearn.example/public/privacy");
                startActivity(appPolicy);
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logger.logEvent("Skip_Now");
                Bundle bnd = new Bundle();
                // The Firebase event carries one string parameter, fs_skip_now, while the Facebook
                // event is logged with no parameters.
                bnd.putString("fs_skip_now", "Registration Method");
                firebaseAnalytics.logEvent("Skip_Now", bnd);
                Intent mainActivity = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mainActivity);
                // finish removes this screen, so Back from MainActivity does not return here; the
                // sign-up path below does not finish, so Back from registration comes back to this
                // screen.
                finish();
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, StudentRegistration.class));
            }
        });

        // Either field being non-empty is enough to leave this screen. For example, name "A" with
        // an empty type leaves, and so does an empty name with type "student". Only when both are
        // empty does the screen stay, and this check runs after every listener is attached.
        if (!name.equalsIgnoreCase("") || !type.equalsIgnoreCase("")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
