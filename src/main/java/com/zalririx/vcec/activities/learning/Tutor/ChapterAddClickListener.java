package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;

/** * Listener for adding a new chapter. This class handles the click event to show the create chapter dialog. */
public final class ChapterAddClickListener implements View.OnClickListener {
    public final TutorCreateVideoChapter chapter; // Reference to the parent chapter activity

    // Constructor for receiving the parent activity instance
    public ChapterAddClickListener(TutorCreateVideoChapter chapter) {
        this.chapter = chapter;
    }

    /**
     * A new dialog and fresh fields are built on each tap, so earlier input is not kept.
     */
    @Override
    public final void onClick(View v) {
        // Inflates the dialog layout for chapter creation
        View view = LayoutInflater.from(chapter.activity).inflate(R.layout.layout_popup_for_add_chapter, null);
        // chapter.activity is the same activity, assigned in its onCreate before this listener is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(chapter.activity);
        builder.setView(view); // Set the custom view for the dialog

        // Initialize EditText fields for chapter details
        final EditText chapter_no = view.findViewById(R.id.chapter_no);
        // ChapterSubmitListener checks these fields and reads their text only when Submit is
        // tapped.
        final EditText chapter_name = view.findViewById(R.id.chapter_name);

        final AlertDialog dialog;
        builder.setCancelable(false); // Dialog cannot be cancelled

        // Handles button click to submit the chapter; the dialog stays open until the fields pass
        final ChapterSubmitListener submitListener = new ChapterSubmitListener(this, chapter_no, chapter_name);
        builder.setPositiveButton("Submit", null);
        builder.setNegativeButton("Cancel", new ChapterCancelListener()); // Handle the cancel action

        dialog = builder.create();
        dialog.show(); // Show the dialog to the user
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                submitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}
