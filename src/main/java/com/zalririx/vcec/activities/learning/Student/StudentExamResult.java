/*
 * Inflates the exam result layout and does nothing else, so whatever the screen shows comes from
 * that layout alone.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

public class StudentExamResult extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_result);

    }
}
