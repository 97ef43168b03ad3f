/*
 * Shows a fixed upcoming-message layout with an up arrow in the action bar; it reads no input and
 * sends nothing.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

/**
 * Static message screen. onSupportNavigateUp() always returns true, and both paths end in the
 * back-pressed dispatcher.
 */
public class AffilliateUpcomingMessage extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_upcoming_message);

        // The theme must supply an action bar here; getSupportActionBar() returns null otherwise
        // and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
