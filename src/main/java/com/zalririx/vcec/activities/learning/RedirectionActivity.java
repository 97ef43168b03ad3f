/*
 * Shows a waiting message, records a transfer for a course and, five seconds later, opens an
 * external link. onCreate reads the link, company name and course id from the intent. When the
 * link is non-empty, it sends the device's Android ID with the course id, then posts a delayed
 * runnable. The runnable tries Chrome first and falls back to any app that handles the link.
 */
package com.zalririx.vcec.activities.learning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.ApiClient;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import network.SimpleCallback;

public class RedirectionActivity extends AppCompatActivity {
    public RedirectionActivity activity;
    public TextView messageText;
    public String courseId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirection);
        activity = this;
        messageText = findViewById(R.id.tv_message);
        ImageView logoImage = findViewById(R.id.iv_logo);
        ProgressBar progressBar = findViewById(R.id.progress);
        Bundle extras = getIntent().getExtras();
        // A missing "link" extra yields null, and the equals check below would throw; an empty
        // link skips both the request and the redirect, leaving only the message on screen.
        String link = extras.getString("link");
        String companyName = extras.getString("company_name");
        courseId = extras.getString("course_id");

        messageText.setText("Please wait a moment, taking you to " + companyName);
        if (!link.equals("")) {
            String android_id = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // The redirect below does not wait for this call, so the link opens whether or not the
            // request succeeds.
            ApiClient.getApiService().addPelmeRiaTransfer(android_id, courseId).enqueue(new SimpleCallback());

            // Created on the main thread, this Handler runs the runnable on the UI thread, where
            // updating messageText is allowed.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Intent openURL = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(link));
                    openURL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Prefers Chrome. Without it installed, the package is cleared and any app that
                    // handles the link is used; if none exists, the user is told on this screen.
                    openURL.setPackage("com.android.chrome");
                    // setFlags replaces every flag set before it, so the intent ends with NEW_TASK
                    // and CLEAR_TASK only.
                    openURL.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        activity.startActivity(openURL);
                    } catch (ActivityNotFoundException e) {
                        openURL.setPackage(null);
                        try {
                            activity.startActivity(openURL);
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                            messageText.setText("No app was found to open this link");
                        }
                    }
                }
            };

            // The runnable fires 5000 ms after onCreate, so the message stays on screen for five
            // seconds before the link opens.
            handler.postDelayed(runnable, 5000);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
