/*
 * Shows quiz instructions for a course. When the forward button is tapped, it opens StudentExam
 * with the course id and test name taken from the launching intent.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

public class StudentQuizInstruction extends AppCompatActivity {
    public String courseId, testFor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_quiz_instruction);

        // The launching intent must carry extras; otherwise getExtras returns null and reading
        // course_id fails.
        Bundle bundle = getIntent().getExtras();

        courseId = bundle.getString("course_id");
        testFor = bundle.getString("test_for");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FloatingActionButton fab = findViewById(R.id.fab_next);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudentQuizInstruction.this, StudentExam.class);
                intent.putExtra("course_id", courseId);
                // The value read under "test_for" is passed on under the key "course_name", which
                // is the key StudentExam receives.
                intent.putExtra("course_name", testFor);
                startActivity(intent);
            }
        });



    }
}
