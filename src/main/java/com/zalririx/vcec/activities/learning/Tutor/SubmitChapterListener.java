/*
 * Checks the two chapter fields when Submit is pressed. If both are filled, it closes the dialog
 * and sends the new chapter to the server; AddChapterCallback then handles the reply.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.ApiClient;

/**
 * Checks if the user has entered new chapter details and creates the chapter
 */
public final class SubmitChapterListener implements DialogInterface.OnClickListener {
    public final AddChapterClickListener clickListener;
    public final EditText chapterNoInput;
    public final EditText chapterNameInput;

    public SubmitChapterListener(AddChapterClickListener clickListener, EditText chapterNoInput, EditText chapterNameInput) {
        this.clickListener = clickListener;
        this.chapterNoInput = chapterNoInput;
        this.chapterNameInput = chapterNameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only a truly empty field is rejected, so a value made only of spaces passes. The number
        // field is checked first, and only one error is shown per press.
        if (chapterNoInput.getText().toString().equals("")) {
            chapterNoInput.setError("Chapter No Required");
            chapterNoInput.requestFocus();
        } else if (chapterNameInput.getText().toString().equals("")) {
            chapterNameInput.setError("Chapter Name Required");
            chapterNameInput.requestFocus();
        } else {
            // The dialog closes before the request is sent, so a failed request doesn't bring it
            // back.
            dialog.dismiss();
            ApiClient.getService().addTutorDemoVideoChapter(clickListener.activity.courseId, chapterNoInput.getText().toString(), chapterNameInput.getText().toString()).enqueue(new AddChapterCallback(this));
        }
    }
}
