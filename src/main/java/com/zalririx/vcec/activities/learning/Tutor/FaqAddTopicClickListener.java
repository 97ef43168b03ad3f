/*
 * Opens the add-FAQ dialog when the floating button of the FAQ screen is tapped. The two text
 * fields of the inflated layout go to the submit listener, which reads them only when Submit is
 * pressed, so it sends whatever the user has typed by then.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;

public final class FaqAddTopicClickListener implements View.OnClickListener {
    public final TutorCourseFaq faq;

    public FaqAddTopicClickListener(TutorCourseFaq faq) {
        this.faq = faq;
    }

    @Override
    public void onClick(View v) {
        View dialogView = LayoutInflater.from(faq.activity).inflate(R.layout.layout_add_course_topic_faq_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(faq.activity);
        builder.setView(dialogView);

        EditText title = dialogView.findViewById(R.id.title);
        EditText message = dialogView.findViewById(R.id.message);

        // The dialog is not cancelable, so a tap outside it or Back leaves it open; only Submit or
        // Cancel closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Submit", new FaqAddTopicSubmitListener(FaqAddTopicClickListener.this, title, message));
        builder.setNegativeButton("Cancel", new FaqAddTopicCancelListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
