/*
 * Shows a prompt offering to add video content after a chapter has been added, at most once per
 * calendar day. The day of the last prompt is kept in a private preferences file. "Add Now" hands
 * off to AddNowListener and "Not Now" just cancels.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ShowDemoPromptRunnable implements Runnable {
    public final AddChapterCallback callback;

    public ShowDemoPromptRunnable(AddChapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The preferences file "course_demo_chapter" holds a single key, COURSE_DEMO_CHAPTER,
        // which stores the day the prompt was last shown.
        final SharedPreferences preferences = callback.submitListener.clickListener.activity.activity.getSharedPreferences("course_demo_chapter", Context.MODE_PRIVATE);
        String todayDate;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date today = new Date();
        // The day is formatted as eight digits (year, month, day), so any two times on the same
        // day give the same string.
        todayDate = df.format(today);

        // The prompt is shown at most once per day
        String lastDate = preferences.getString("COURSE_DEMO_CHAPTER", "nodate");
        // The stored value is a past day or "nodate" when nothing has been stored yet, so on a new
        // day the check passes.
        if (!lastDate.contains(todayDate)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(callback.submitListener.clickListener.activity.activity);
            builder.setTitle("Create Course Chapter");
            builder.setCancelable(true);
            builder.setPositiveButton("Add Now", new AddNowListener(this));
            builder.setNegativeButton("Not Now", new NotNowListener());
            builder.create().show();
            // The day is saved as soon as the dialog is shown, whichever button is pressed later.
            // commit() writes it synchronously.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("COURSE_DEMO_CHAPTER", todayDate);
            editor.commit();
        }
    }
}
