package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;

import com.zalririx.vcec.R;

import e.j_2;

/**
 * Only inflates the result layout; nothing is loaded or bound here.
 */
public class StudentExamResult extends j_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_result);

    }
}
