/*
 * Sends one multiple-choice question for the current exam when Submit is pressed in the
 * add-question dialog. The click first raises the shared counter on TutorCreateTest, so the value
 * sent is the new question's number. It then shows that screen's progress bar and hands the reply
 * to TestSubmitCallback, which hides the bar, reloads the list on success and lowers the counter
 * again on failure.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.api.ApiClient;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCreateTestModel;

import retrofit2.Call;

/** Listener for submitting test data to the server. This class handles the submit action. */
public final class TestSubmitListener implements DialogInterface.OnClickListener {
    public final TestAddClickListener addListener;
    public final EditText questionET, optionA_ET, optionB_ET, optionC_ET, optionD_ET;
    public final Spinner answerSpinner;

    // Constructor for receiving the necessary components
    public TestSubmitListener(TestAddClickListener addListener, EditText questionET, EditText optionA_ET, EditText optionB_ET, EditText optionC_ET, EditText optionD_ET, Spinner answerSpinner) {
        this.addListener = addListener;
        this.questionET = questionET;
        this.optionA_ET = optionA_ET;
        this.optionB_ET = optionB_ET;
        this.optionC_ET = optionC_ET;
        this.optionD_ET = optionD_ET;
        this.answerSpinner = answerSpinner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Increments the test count and shows progress
        addListener.test.no_of_test++;
        addListener.test.progressBar.setVisibility(View.VISIBLE);

        // Example: with no_of_test at 3 the question goes out as number 4, and a failed call
        // brings the counter back to 3 so a retry reuses 4. The level is the fixed text "Course
        // Level", and the answer is the text of the spinner's selected item.
        Call<TutorCreateTestModel> call = ApiClient.getApiService()
                .addTutorCourseTest(addListener.test.examId,
                        "Course Level",
                        String.valueOf(addListener.test.no_of_test),
                        questionET.getText().toString(),
                        optionA_ET.getText().toString(),
                        optionB_ET.getText().toString(),
                        optionC_ET.getText().toString(),
                        optionD_ET.getText().toString(),
                        answerSpinner.getSelectedItem().toString());

        call.enqueue(new TestSubmitCallback(this));
    }
}
