/*
 * After an include topic is added, shows a dialog inviting the tutor to add course covering
 * topics, at most once per calendar day. IncludePostTopicCallback posts it with a delay, and it
 * reaches the activity through the chain of back-references. The day of the last prompt is kept in
 * the private preferences file course_include under the key COURSE_INCLUDE, apart from the FAQ
 * prompt's file, so each prompt has its own daily limit.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class IncludeDemoPromptRunnable implements Runnable {
    public final IncludePostTopicCallback postCallback;

    public IncludeDemoPromptRunnable(IncludePostTopicCallback postCallback) {
        this.postCallback = postCallback;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = postCallback.submitListener.clickListener.include.activity
                .getSharedPreferences("course_include", Context.MODE_PRIVATE);

        // Prompt at most once per day
        String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The default "nodate" contains no eight-digit date, so the first run shows the dialog.
        // The date uses the device's default time zone.
        String lastDate = sharedPreferences.getString("COURSE_INCLUDE", "nodate");
        if (!lastDate.contains(todayDate)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(postCallback.submitListener.clickListener.include.activity);
            builder.setTitle("Now Add Course Covering Topics");
            builder.setCancelable(true);

            builder.setPositiveButton("Add Now", new IncludeCoveringAddNowListener(IncludeDemoPromptRunnable.this));
            builder.setNegativeButton("Not Now", new IncludeCoveringNotNowListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The stamp is saved as soon as the dialog is shown, whichever button is chosen later;
            // commit writes it synchronously.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("COURSE_INCLUDE", todayDate);
            editor.commit();
        }
    }
}
