/*
 * Routes an incoming link, taken from the intent data, by its path. Course links and
 * reset-password links are rebuilt on a fixed web host and opened in the browser package set on
 * the intent. Any other path is read as a tutor link, and its last segment becomes the tutor id
 * for TutorProfileSection. With no intent data, nothing is started.
 */
package com.zalririx.vcec.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.TutorProfileSection;

import java.util.List;

public class DynamicLinks extends AppCompatActivity {
    /**
     * Lets the delayed Runnable start activities through this instance; it is set in onCreate
     * before any Runnable is posted.
     */
    public DynamicLinks activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_links);
        activity = this;
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            // Reset-password links open right away; course and tutor links open after a short delay
            if (uri.getPath().contains("e-learning/course/")) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Only the incoming path is kept, and its host and query are replaced, so
                        // a path /e-learning/course/42 opens that same path on the fixed host.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elearn.example" + uri.getPath()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                        // setFlags replaces all earlier flags, leaving NEW_TASK with CLEAR_TASK,
                        // which clears the task before the page opens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Chrome is not installed
                            e.printStackTrace();
                        }
                    }
                }, 1500);

            } else if (uri.getPath().contains("public/tutor-reset-password/")) {
                // Only the incoming query is forwarded, appended after the fixed reset page; the
                // incoming path is dropped.
                Intent resetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elearn.example/public/tutor-reset-password/reset-password.php?" +
                        uri.getQuery()));
                resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resetIntent.setPackage("com.android.chrome");
                resetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    activity.startActivity(resetIntent);
                } catch (ActivityNotFoundException e) {
                    // Chrome is not installed
                    e.printStackTrace();
                }

            } else if (uri.getPath().contains("public/student-reset-password/")) {
                Intent resetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elearn.example/public/student-reset-password/index.php?" +
                        uri.getQuery()));
                resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resetIntent.setPackage("com.android.chrome");
                resetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    activity.startActivity(resetIntent);
                } catch (ActivityNotFoundException e) {
                    // Chrome is not installed
                    e.printStackTrace();
                }
            } else {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // For a link /tutors/abc, the last segment abc becomes tutor_id; a link
                        // with no path segments is ignored and opens nothing.
                        final List<String> pathSegments = uri.getPathSegments();
                        if (pathSegments.isEmpty()) {
                            return;
                        }
                        Intent tutorProfile = new Intent(DynamicLinks.this, TutorProfileSection.class);
                        tutorProfile.putExtra("tutor_id", pathSegments.get(pathSegments.size() - 1));
                        tutorProfile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(tutorProfile);
                    }
                }, 1500);
            }
        }
    }
}
