/*
 * Shows a help screen from its layout with an up arrow in the action bar; up navigation and the
 * back key both close it through the default back handling.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

public class TutorHelp extends AppCompatActivity {

    @Override
    public final boolean onSupportNavigateUp() {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
