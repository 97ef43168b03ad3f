/*
 * Shows the activity_affilliate_searching layout under a toolbar whose up arrow, like system back,
 * leaves through the default back handling; it makes no requests and holds no state.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class AffilliateSearching extends BaseActivity {


    @Override
    public boolean onSupportNavigateUp() {
        // The up press closes the screen through back handling, and returning true marks it
        // handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_searching);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
