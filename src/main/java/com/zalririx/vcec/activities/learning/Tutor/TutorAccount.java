/*
 * Tutor account menu screen. When the saved login preferences hold the login key, it binds the
 * menu rows and gives each row a click listener from app.tutor2 built with this activity. It then
 * loads a banner image with Glide and requests the tutor profile for the saved tutor id. The
 * listeners and the profile callback all receive this activity, which is why its views and data
 * fields are public. Without the login key it binds no views and starts TutorLogin instead.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;

import app.api.ApiClient;
import app.tutor2.AccountContactUsOpener;
import app.tutor2.AccountSupportOpener;
import app.tutor2.CourseListingClickListener;
import app.tutor2.LogoutClickListener2;
import app.tutor2.OpenFaqListener;
import app.tutor2.OpenGenerateCodeListener;
import app.tutor2.OpenHelpListener;
import app.tutor2.OpenTeachLiveFromListener;
import app.tutor2.PricingClickListener;
import app.tutor2.ProfileClickListener;
import app.tutor2.RateAppClickListener;
import app.tutor2.ReferralClickListener;
import app.tutor2.TutorAccountLoadCallback;
import app.tutor2.TutorBioClickListener;

import java.util.ArrayList;

public class TutorAccount extends BaseActivity {
    /**
     * Set to this activity in onCreate and used as the Glide context; it is null until onCreate
     * runs.
     */
    public TutorAccount self;
    public String tutorId;
    /**
     * Created empty in onCreate and never filled by this class itself.
     */
    public ArrayList<TutorProfileModelData> items;
    public ProgressBar progressBar;
    public CircleImageView profileImage;
    public LinearLayout accountLayout,
            listingLayout,
            referLayout,
            teachLiveLayout,
            codeLayout,
            faqLayout,
            helpLayout,
            contactLayout,
            feedbackLayout,
            ratingLayout,
            bioLayout;
    public TextView logoutText;
    public TextView versionText;
    public TextView usernameText;
    public ImageView planUpgradeImage;
    public TextView contactText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_account);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        self = this;
        items = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Reads from the private "tutorLogin" preferences; a missing tutor id becomes an empty
        // string, and that empty id is still sent with the profile request.
        SharedPreferences pref = getSharedPreferences("tutorLogin", Context.MODE_PRIVATE);
        tutorId = pref.getString("tutor_id", "");

        // Only the presence of the "isUserLogin" key is checked, not the value stored under it, so
        // any stored value counts as logged in.
        if (pref.contains("isUserLogin")) {

            progressBar = (ProgressBar) findViewById(R.id.progress);
            accountLayout = (LinearLayout) findViewById(R.id.ll_account);
            listingLayout = (LinearLayout) findViewById(R.id.ll_listing);
            referLayout = (LinearLayout) findViewById(R.id.ll_refer);
            teachLiveLayout = (LinearLayout) findViewById(R.id.ll_teach_live);
            codeLayout = (LinearLayout) findViewById(R.id.ll_code);
            faqLayout = (LinearLayout) findViewById(R.id.ll_faq);
            helpLayout = (LinearLayout) findViewById(R.id.ll_help);
            contactLayout = (LinearLayout) findViewById(R.id.ll_contact);
            feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback);

            ratingLayout = (LinearLayout) findViewById(R.id.ll_rating);
            bioLayout = (LinearLayout) findViewById(R.id.ll_bio);
            profileImage = (CircleImageView) findViewById(R.id.iv_profile);
            usernameText = (TextView) findViewById(R.id.tv_username);

            contactText = (TextView) findViewById(R.id.tv_contact);

            logoutText = (TextView) findViewById(R.id.tv_logout);
            versionText = (TextView) findViewById(R.id.tv_version);

            planUpgradeImage = (ImageView) findViewById(R.id.iv_plan_upgrade);
            // DiskCacheStrategy.ALL caches the banner on disk both as fetched and as transformed,
            // and it is center-cropped to fill the image view.
            Glide.with(self)
                    .load("https://tutorportal.example/e-learning/public/assets/img/ic_pricing_banner.png").diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .into(planUpgradeImage);

            planUpgradeImage.setOnClickListener(new PricingClickListener(this));


            // The version label is fixed text here, not read from the package info.
            versionText.setText("Version 1.47");

            logoutText.setOnClickListener(new LogoutClickListener2(this));

            listingLayout.setOnClickListener(new CourseListingClickListener(this));
            accountLayout.setOnClickListener(new ProfileClickListener(this));
            referLayout.setOnClickListener(new ReferralClickListener(this));
            teachLiveLayout.setOnClickListener(new OpenTeachLiveFromListener(this));
            codeLayout.setOnClickListener(new OpenGenerateCodeListener(this));
            faqLayout.setOnClickListener(new OpenFaqListener(this));
            helpLayout.setOnClickListener(new OpenHelpListener(this));
            // Rows and listeners are paired as written: the feedback row gets
            // AccountContactUsOpener and the contact row gets AccountSupportOpener.
            feedbackLayout.setOnClickListener(new AccountContactUsOpener(this));
            contactLayout.setOnClickListener(new AccountSupportOpener(this));
            ratingLayout.setOnClickListener(new RateAppClickListener(this));

            bioLayout.setOnClickListener(new TutorBioClickListener(this));

            // The spinner is shown before the profile request; nothing in this class hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApiService().getTutorProfile(tutorId).enqueue(new TutorAccountLoadCallback(this));

        } else {
            // This branch does not finish the activity, so it stays in the back stack beneath
            // TutorLogin with its views unbound and no profile requested.
            Intent mainIntent = new Intent(TutorAccount.this, TutorLogin.class);
            startActivity(mainIntent);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like the back button, returning to the previous screen rather than to
        // a declared parent activity.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isDestroyed()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }


    @Override
    public void onRestart() {
        // Nothing reloads on restart; the profile is fetched only in onCreate.
        super.onRestart();

    }


}
