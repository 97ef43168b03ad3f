/*
 * Scores one exam question when the next button is pressed. It checks the option radios in order A
 * to D and uses the first checked one. It compares that radio's label with the expected answer
 * string, adds one to the correct or wrong counter on the shared StudentTest, requests the next
 * question and unchecks the radio. If no radio is checked, the click does nothing.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    private final ExamQuestionCallback callback;
    /**
     * Expected answer for the question on screen. It is compared with radio labels such as "Option
     * A", so it only counts as correct when it equals one of those labels exactly.
     */
    private final String answer;
    public AnswerClickListener(ExamQuestionCallback c, String a){this.callback=c;
        this.answer=a;}

    @Override
    public void onClick(View v) {


        if (this.callback.test.optionARadio.isChecked()) {
            // Example: if option B is checked, its label is "Option B", and the answer is "Option
            // B", then correctCount rises by one; any other answer raises wrongCount.
            if (this.callback.test.optionARadio.getText().toString().equals(answer)) {
                this.callback.test.correctCount++;
            } else {
                this.callback.test.wrongCount++;
            }
            // goto next quesiton
            this.callback.test.loadNextQuestion();
            // The next question is requested before the radio is cleared. The request is enqueued
            // asynchronously, so the radio is unchecked before the reply fills the screen.
            this.callback.test.optionARadio.setChecked(false);
        } else if (this.callback.test.optionBRadio.isChecked()) {
            if (this.callback.test.optionBRadio.getText().toString().equals(answer)) {
                this.callback.test.correctCount++;
            } else {
                this.callback.test.wrongCount++;
            }

            // load next quesiton
            this.callback.test.loadNextQuestion();
            this.callback.test.optionBRadio.setChecked(false);
        } else if (this.callback.test.optionCRadio.isChecked()) {
            if (this.callback.test.optionCRadio.getText().toString().equals(answer)) {
                this.callback.test.correctCount++;
            } else {
                this.callback.test.wrongCount++;
            }

            // load next quesiton
            this.callback.test.loadNextQuestion();
            this.callback. test.optionCRadio.setChecked(false);
        } else if (this.callback.test.optionDRadio.isChecked()) {
            if (this.callback.test.optionDRadio.getText().toString().equals(answer)) {
                this.callback.test.correctCount++;
            } else {
                this.callback.test.wrongCount++;
            }
            // load next quesiton
            this.callback.test.loadNextQuestion();
            this.callback.test.optionDRadio.setChecked(false);
        }
    }
}
