/*
 * Opens a dialog for entering a new course chapter's number and name. It builds the dialog, hands
 * both fields to SubmitChapterListener and routes the Submit button to it; Cancel closes the
 * dialog through CancelDialogListener.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;

/**
 * Show a popup where the user can add a new course chapter
 */
public final class AddChapterClickListener implements View.OnClickListener {

    public final TutorCreateDemoChapter activity;

    public AddChapterClickListener(TutorCreateDemoChapter activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog supplies the parent view later, so the layout is inflated with no root.
        View view = LayoutInflater.from(activity.activity).inflate(R.layout.layout_popup_for_add_chapter, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setView(view);
        final EditText chapterNo = (EditText) view.findViewById(R.id.chapter_no);
        final EditText chapterName = (EditText) view.findViewById(R.id.chapter_name);
        // The dialog can't be cancelled by touching outside it or by pressing back, so only its
        // two buttons close it.
        builder.setCancelable(false);
        // Submit is wired to the shown button, so the dialog stays open until SubmitChapterListener
        // accepts the fields and dismisses it.
        final SubmitChapterListener submitListener = new SubmitChapterListener(this, chapterNo, chapterName);
        builder.setPositiveButton("Submit", null);
        builder.setNegativeButton("Cancel", new CancelDialogListener());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton only returns the button once the dialog has been shown, so this must run after
        // show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                submitListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}
