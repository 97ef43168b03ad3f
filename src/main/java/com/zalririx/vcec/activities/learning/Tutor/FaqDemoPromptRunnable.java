/*
 * After an FAQ is added, shows a dialog offering to create a demo chapter, at most once per
 * calendar day. FaqPostTopicCallback posts it with a delay, and it reaches the activity through
 * the chain of back-references. The day of the last prompt is kept in the private preferences file
 * course_faq under the key COURSE_FAQ.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FaqDemoPromptRunnable implements Runnable {
    public final FaqPostTopicCallback postCallback;

    public FaqDemoPromptRunnable(FaqPostTopicCallback postCallback) {
        this.postCallback = postCallback;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = postCallback.submitListener.clickListener.faq.activity
                .getSharedPreferences("course_faq", Context.MODE_PRIVATE);

        // Prompt at most once per day
        String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The default "nodate" contains no eight-digit date, so the first run shows the dialog.
        // The date uses the device's default time zone, so a new local day allows another prompt.
        String lastDate = sharedPreferences.getString("COURSE_FAQ", "nodate");
        if (!lastDate.contains(todayDate)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(postCallback.submitListener.clickListener.faq.activity);
            builder.setTitle("Create Demo Chapter");
            builder.setCancelable(true);

            builder.setPositiveButton("Add Now", new FaqDemoAddNowListener(FaqDemoPromptRunnable.this));
            builder.setNegativeButton("Not Now", new FaqDemoNotNowListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The stamp is saved as soon as the dialog is shown, whichever button is chosen later;
            // commit writes it synchronously.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("COURSE_FAQ", todayDate);
            editor.commit();
        }
    }
}
