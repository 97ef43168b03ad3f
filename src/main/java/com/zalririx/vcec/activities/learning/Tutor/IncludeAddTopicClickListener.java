/*
 * Opens the add-topic dialog of the course-includes screen when its floating button is tapped. The
 * layout's single title field goes to the submit listener, which reads it only when Submit is
 * pressed.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;

public final class IncludeAddTopicClickListener implements View.OnClickListener {
    public final TutorCourseInclude include;

    public IncludeAddTopicClickListener(TutorCourseInclude include) {
        this.include = include;
    }

    @Override
    public void onClick(View v) {
        View dialogView = LayoutInflater.from(include.activity).inflate(R.layout.layout_add_course_topic_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(include.activity);
        builder.setView(dialogView);

        EditText title = dialogView.findViewById(R.id.title);

        // The dialog is not cancelable, so a tap outside it or Back leaves it open; only Submit or
        // Cancel closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Submit", new IncludeAddTopicSubmitListener(IncludeAddTopicClickListener.this, title));
        builder.setNegativeButton("Cancel", new IncludeAddTopicCancelListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
