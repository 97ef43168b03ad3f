/*
 * Inflates the tutor course detail layout and nothing more: it reads no extras, makes no requests
 * and sets no listeners.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class TutorCourseDetail extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_detail);

    }
}
