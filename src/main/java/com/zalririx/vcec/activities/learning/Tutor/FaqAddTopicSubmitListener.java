/*
 * Sends a new FAQ entry for the screen's course when Submit is pressed, with the title and message
 * read from the dialog fields at that moment. The course id comes from the activity reached
 * through the click listener. The request runs asynchronously, and its reply goes to
 * FaqPostTopicCallback, which keeps this listener so it can reach the activity again.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.ApiClient;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailFaqModel;

import retrofit2.Call;

public final class FaqAddTopicSubmitListener implements DialogInterface.OnClickListener {
    public final FaqAddTopicClickListener clickListener;
    public final EditText title;
    public final EditText message;

    public FaqAddTopicSubmitListener(FaqAddTopicClickListener clickListener, EditText title, EditText message) {
        this.clickListener = clickListener;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Empty fields are sent as empty strings, because nothing here checks them before the call
        // is built.
        Call<TutorAddCourseDetailFaqModel> addCourseFaqCall = ApiClient.getApi().addTutorCourseFaq(
                clickListener.faq.courseId,
                title.getText().toString(),
                message.getText().toString());
        addCourseFaqCall.enqueue(new FaqPostTopicCallback(FaqAddTopicSubmitListener.this));
    }
}
