/*
 * Handles the server reply to one exam question request, with a new instance for each request. A
 * successful reply whose success flag is "1" and that holds items fills the question screen and
 * wires the option radios and the next button. An empty list marks the end of the exam, so the
 * result dialog with the correct and wrong counts appears. Other replies only hide the progress
 * bar, and a network failure also shows a toast. Every listener created here reaches the screen
 * through the test field.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Student.StudentCourseTestModel;
import com.zalririx.vcec.model.Learning.Student.StudentCourseTestModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExamQuestionCallback implements Callback<StudentCourseTestModel> {
    /**
     * Exam screen whose views, counters and question list are read and changed by this callback
     * and by the listeners it creates.
     */
    public final StudentTest test;

    public ExamQuestionCallback(StudentTest test) {
        this.test = test;
    }

    @Override
    public void onResponse(Call<StudentCourseTestModel> call,
            Response<StudentCourseTestModel> response) {
        // Any response hides the progress bar. Only a successful HTTP response changes the screen
        // further.
        test.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            // The success field is compared ignoring case. Any other value leaves the previous
            // question on screen.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<StudentCourseTestModelList>
                        list = response.body().getData();
                // The list is replaced, not appended, so it holds only the items of the latest
                // reply.
                test.questions.clear();
                test.questions.addAll(list);

                if (test.questions != null && test.questions.size() > 0) {
                    {
                        // These listeners are set again on each reply and replace the earlier
                        // ones. Together they make the four radios act as one exclusive group.
                        test.optionARadio.setOnCheckedChangeListener(new OptionAToggleListener(this));
                        test.optionBRadio.setOnCheckedChangeListener(new OptionBToggleListener(this));
                        test.optionCRadio.setOnCheckedChangeListener(new OptionCToggleListener(this));
                        test.optionDRadio.setOnCheckedChangeListener(new OptionDToggleListener(this));
                    }

                    // Each pass writes into the same views. With several items, the last item's
                    // text and answer stay on screen and in the next-button listener.
                    for (int i = 0; i < test.questions.size(); i++) {

                        String question_no = ((StudentCourseTestModelList) test.questions.get(i)).getQuestion_no();
                        String question = ((StudentCourseTestModelList) test.questions.get(i)).getQuestion();
                        String answer = ((StudentCourseTestModelList) test.questions.get(i)).getAnswer();
                        String optionA = ((StudentCourseTestModelList) test.questions.get(i)).getOptionA();
                        String optionB = ((StudentCourseTestModelList) test.questions.get(i)).getOptionB();
                        String optionC = ((StudentCourseTestModelList) test.questions.get(i)).getOptionC();
                        String optionD = ((StudentCourseTestModelList) test.questions.get(i)).getOptionD();

                        test.questionView.setText(question);
                        // The radio labels are fixed texts, and the option content goes into the
                        // separate text views. AnswerClickListener matches the answer against
                        // these labels.
                        test.optionARadio.setText(test.optionAText);
                        test.optionBRadio.setText(test.optionBText);
                        test.optionCRadio.setText(test.optionCText);
                        test.optionDRadio.setText(test.optionDText);
                        test.questionCountView.setText(String.valueOf(question_no));
                        test.optionAView.setText("Option A - " + optionA);
                        test.optionBView.setText("Option B - " + optionB);
                        test.optionCView.setText("Option C - " + optionC);
                        test.optionDView.setText("Option D - " + optionD);

                        test.nextButton.setOnClickListener(new AnswerClickListener(this, answer));
                    }
                } else {

                    // This branch is reached when the reply has no items, which happens after the
                    // last question number.
                    test.resultDialog = new Dialog(test.activity);
                    test.resultDialog.setContentView(R.layout.layout_dialog_exam_test);

                    TextView correctView = test.resultDialog.findViewById(R.id.tv_correct);
                    TextView wrongView = test.resultDialog.findViewById(R.id.tv_wrong);
                    Button btnRetest = test.resultDialog.findViewById(R.id.btn_retest);
                    correctView.setText(String.valueOf(test.correctCount));
                    wrongView.setText(String.valueOf(test.wrongCount));

                    btnRetest.setOnClickListener(new RetestClickListener(this));

                    test.resultDialog.show();
                    // Cancelling is turned off, so the dialog is left only through the retest
                    // button.
                    test.resultDialog.setCancelable(false);
                }
            }
        }
    }

    /**
     * Network failures hide the progress bar and show a short message.
     */
    @Override
    public void onFailure(Call<StudentCourseTestModel> call, Throwable t) {
        test.progressBar.setVisibility(View.GONE);
        Toast.makeText(test, "Could not load the question. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
