/*
 * Resets the question index and both counters to zero, closes the result dialog, then leaves the
 * exam screen through closeExam without asking for confirmation.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.view.View;

public final class RetestClickListener implements View.OnClickListener {
    private  final ExamQuestionCallback callback;
     public RetestClickListener(ExamQuestionCallback c){this.callback=c;}

    @Override
    public void onClick(View v) {
        this.callback.test.questionIndex = 0;
        this.callback.test.correctCount = 0;
        this.callback.test.wrongCount = 0;
        // ExamQuestionCallback assigns resultDialog before it attaches this listener.
        this.callback.test.resultDialog.dismiss();
        this.callback.test.closeExam();
    }
}
