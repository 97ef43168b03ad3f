/*
 * Shows a static help layout with an up arrow in the action bar. The arrow and the Back key both
 * close the screen through the base back handling, and onSupportNavigateUp returns true to mark
 * the press as handled.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

public class HelpActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
