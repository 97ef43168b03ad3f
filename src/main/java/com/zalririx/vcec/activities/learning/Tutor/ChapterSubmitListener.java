package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.ApiClient;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;

import retrofit2.Call;

/** Listener for submitting chapter data to the server. This class handles the submit action. */
public final class ChapterSubmitListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the chapter activity and its courseId.
     */
    public final ChapterAddClickListener addListener;
    public final EditText noInput;
    public final EditText nameInput;

    // Constructor for receiving the necessary components
    public ChapterSubmitListener(ChapterAddClickListener addListener, EditText noInput, EditText nameInput) {
        this.addListener = addListener;
        this.noInput = noInput;
        this.nameInput = nameInput;
    }

    /**
     * Only an exactly empty string counts as missing; text made of spaces passes both checks and
     * is sent as typed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Validate the chapter number input
        if (noInput.getText().toString().equals("")) {
            // The number is checked first, so when both fields are empty only this field gets the
            // error.
            noInput.setError("Chapter No Required");
            noInput.requestFocus();
            return;
        }

        // Validate the chapter name input
        if (nameInput.getText().toString().equals("")) {
            nameInput.setError("Chapter Name Required");
            nameInput.requestFocus();
            return;
        }

        dialog.dismiss();
        // Make the API call to add the chapter
        Call<TutorAddVideoCourseChapterModel> apiCall = ApiClient.getApiService()
                .addTutorVideoChapter(
                        addListener.chapter.courseId,
                        noInput.getText().toString(),
                        nameInput.getText().toString()
                );

        apiCall.enqueue(new ChapterAddCallback(this)); // Enqueue the callback to handle the response
    }
}
