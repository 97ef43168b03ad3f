/*
 * Posts a new include topic for the screen's course when Submit is pressed, using the title
 * field's text at that moment. The course id comes from the activity reached through the click
 * listener. The reply goes to IncludePostTopicCallback, which keeps this listener so it can reach
 * the activity again.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.ApiClient;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailModel;

import retrofit2.Call;

public final class IncludeAddTopicSubmitListener implements DialogInterface.OnClickListener {
    public final IncludeAddTopicClickListener clickListener;
    public final EditText title;

    public IncludeAddTopicSubmitListener(IncludeAddTopicClickListener clickListener, EditText title) {
        this.clickListener = clickListener;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Call<TutorAddCourseDetailModel> addCourseIncludeCall = ApiClient.getApi().addTutorCourseInclude(
                clickListener.include.courseId,
                title.getText().toString());
        addCourseIncludeCall.enqueue(new IncludePostTopicCallback(IncludeAddTopicSubmitListener.this));
    }
}
