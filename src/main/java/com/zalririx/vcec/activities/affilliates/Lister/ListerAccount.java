/*
 * Account hub for a signed-in lister. It reads the stored id from the "listerLogin" preferences
 * and wires each menu row to a screen. It then requests the lister's profile with a callback that
 * receives this activity and so can reach its public views and profile list. Logging out clears
 * only the login flag from the same preferences and restarts at the login screen in a fresh task.
 * The rating row opens the store app, falling back to the store web page.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.shared.core.activities.affiliates.lister.ListerProfileCallback;
import app.api.ApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModelList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ListerAccount extends AppCompatActivity {

    /**
     * Each row is a tap target set up in onCreate; the feedback row and the contact row open the
     * same screen.
     */
    public LinearLayout accountLayout, listingLayout, referLayout, faqLayout, contactLayout, feedbackLayout, ratingLayout;
    public TextView usernameView, contactView, logoutView, versionView;
    public ProgressBar progressBar;
    public CircleImageView profileImage;

    public String userId;
    public Context context;

    /**
     * Created empty in onCreate before the profile request is sent.
     */
    public List<ListerProfileModelList> profiles;


    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_account);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        context = ListerAccount.this;
        profiles = new ArrayList<>();

        // A missing key yields "", so an empty userId still reaches the profile request below.
        SharedPreferences sharedPreferences = getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("id", "");
        String mName = sharedPreferences.getString("name", "");
        String mContact = sharedPreferences.getString("contact", "");

        contactView = findViewById(R.id.tv_contact);
        usernameView = findViewById(R.id.tv_username);
        profileImage = findViewById(R.id.iv_profile);
        progressBar = findViewById(R.id.progress);

        accountLayout = findViewById(R.id.ll_account);
        listingLayout = findViewById(R.id.ll_listing);
        referLayout = findViewById(R.id.ll_refer);
        faqLayout = findViewById(R.id.ll_faq);
        LinearLayout helpLayout = findViewById(R.id.ll_help);
        contactLayout = findViewById(R.id.ll_contact);
        feedbackLayout = findViewById(R.id.ll_feedback);
        ratingLayout = findViewById(R.id.ll_rating);
        logoutView = findViewById(R.id.tv_logout);
        versionView = findViewById(R.id.tv_version);
        // The version label is a fixed string, not read from the installed package.
        String vName = "1.25";
        versionView.setText("Version " + vName);

        logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Only the login flag is removed; id, name and contact remain stored in the
                // preferences.
                editor.remove("isUserLogin");
                // commit() writes synchronously, so the flag is already gone when the login screen
                // starts.
                editor.commit();

                // The task is cleared, so no signed-in screen stays under the login screen.
                Intent listerLogin = new Intent(ListerAccount.this, ListerLogin.class);
                listerLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(listerLogin);
            }
        });

        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profie = new Intent(ListerAccount.this, ListerProfile.class);
                startActivity(profie);
            }
        });

        faqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent listerFAQ = new Intent(ListerAccount.this, ListerFaq.class);
                startActivity(listerFAQ);
            }
        });

        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contactUs = new Intent(ListerAccount.this, ListerContactUs.class);
                startActivity(contactUs);
            }
        });

        listingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Feedback reuses the contact screen rather than a separate form.
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent feedback = new Intent(ListerAccount.this, ListerContactUs.class);
                startActivity(feedback);
            }
        });

        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme needs an app that handles it; if none does, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing over
                // https.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }catch (ActivityNotFoundException anfe) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()+"");
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }
            }
        });

        referLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent referEarn = new Intent(ListerAccount.this, ListerReferall.class);
                startActivity(referEarn);
            }
        });

        // Shown before the asynchronous request; onCreate returns before the profile arrives.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getListerProfile(userId).enqueue(new ListerProfileCallback(this));

    }
}
