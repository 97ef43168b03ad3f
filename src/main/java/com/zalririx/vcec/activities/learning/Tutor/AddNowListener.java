/*
 * Opens the screen for adding video chapters when "Add Now" is pressed on the chapter prompt,
 * passing on the course id and listing type.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;

public final class AddNowListener implements DialogInterface.OnClickListener {
    public final ShowDemoPromptRunnable prompt;

    public AddNowListener(ShowDemoPromptRunnable prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The demo chapter activity is reached through the chain prompt, callback, submit
        // listener, click listener.
        Intent intent = new Intent(prompt.callback.submitListener.clickListener.activity, TutorCreateVideoChapter.class);
        intent.putExtra("course_id", prompt.callback.submitListener.clickListener.activity.courseId);
        intent.putExtra("course_listing_type", prompt.callback.submitListener.clickListener.activity.listingType);
        prompt.callback.submitListener.clickListener.activity.startActivity(intent);
    }
}
