package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** * Prompts the user to publish their course after adding a chapter. This class handles showing the publish option. */
public final class ChapterPublishPrompt implements Runnable {
    public final ChapterAddCallback callback; // Reference to the callback for response handling

    // Constructor for receiving the parent callback instance
    public ChapterPublishPrompt(ChapterAddCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the publish dialog at most once per local calendar day for this app install, whichever
     * course the chapter belongs to.
     */
    @Override
    public final void run() {
        // SharedPreferences to store the state of publishing prompt
        final SharedPreferences prefs = callback.submitListener.addListener.chapter.activity.getSharedPreferences("course_video_chapter", Context.MODE_PRIVATE);

        // Get the current date in the format yyyyMMdd
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // Eight digits, year then month then day, in the device's default time zone.
        String DateNow = simpleDateFormat.format(new Date());

        // Check if the prompt has been shown for today
        if (!prefs.getString("COURSE_VIDEO_CHAPTER", "nodate").contains(DateNow)) {
            // The default "nodate" contains no digits, so the first run always shows the prompt;
            // the stored value is a single date, so contains works as an equality test.
            AlertDialog.Builder builder = new AlertDialog.Builder(callback.submitListener.addListener.chapter.activity);
            builder.setTitle("It's done your course is ready for publish");
            builder.setCancelable(true); // Allow dialog to be cancellable

            // Publish button click handler
            builder.setPositiveButton("Publish", new PublishClickListener(this));
            builder.setNegativeButton("Not Now", new NotNowListener()); // Listener for "Not Now" button

            AlertDialog alertDialog = builder.create();
            alertDialog.show(); // Show the publish prompt dialog

            // Mark the prompt as shown for today in SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            // Recorded right after showing, whichever button is chosen and even if the dialog is
            // cancelled.
            editor.putString("COURSE_VIDEO_CHAPTER", DateNow);
            // commit writes synchronously, so the date is stored before run returns.
            editor.commit();
        }
    }
}
