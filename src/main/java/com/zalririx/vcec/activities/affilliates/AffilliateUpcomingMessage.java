package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;

import b.b.c.j_2;

import com.zalririx.vcec.R;

/**
 * Static message screen. H() always returns true, and both paths end in g.b().
 */
public class AffilliateUpcomingMessage extends j_2 {

    @Override
    public boolean H() {
        g.b();
        return true;
    }

    @Override
    public void onBackPressed() {
        g.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_upcoming_message);

        E().n(true);
        E().o(true);
    }
}
