/*
 * Shows a fixed layout and reads no extras or data; Back keeps the default behaviour.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class TutorCourseInto extends BaseActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_into);
    }
}
