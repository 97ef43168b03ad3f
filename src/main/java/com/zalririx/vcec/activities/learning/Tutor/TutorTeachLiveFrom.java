/*
 * Shows the static teach-live layout with an up arrow in the action bar and no other logic.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "teach live" page of the tutor account menu.
 */
public class TutorTeachLiveFrom extends AppCompatActivity {

    /**
     * The up arrow acts like Back and returns true to mark the event handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_teach_live_from);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
