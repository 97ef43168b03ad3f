package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import e.j_2;

public class TutorHelp extends j_2 {

    @Override
    public final boolean G() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_help);
        F().n(true);
        F().o();
    }
}
