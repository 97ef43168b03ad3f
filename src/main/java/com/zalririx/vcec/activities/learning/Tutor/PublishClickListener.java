package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;

/** Listener for handling the publish button click in chapter publish dialog. This class handles navigating to the course list. */
public final class PublishClickListener implements DialogInterface.OnClickListener {
    public final ChapterPublishPrompt prompt; // Reference to the parent publish prompt

    // Constructor for receiving the parent prompt instance
    public PublishClickListener(ChapterPublishPrompt prompt) {
        this.prompt = prompt;
    }

    /**
     * Does not call finish(); the chapter screen is removed only if TutorCourseList is already
     * below it in the back stack, through CLEAR_TOP.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Navigate to the course list
        Intent intent = new Intent(prompt.callback.submitListener.addListener.chapter, TutorCourseList.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear previous activities from the stack
        prompt.callback.submitListener.addListener.chapter.startActivity(intent); // Start the new activity
    }
}
