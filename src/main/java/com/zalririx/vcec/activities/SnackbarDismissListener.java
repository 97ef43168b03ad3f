/*
 * Click handler tied to one Snackbar and used as its "Dismiss" action; a click dismisses that
 * snackbar.
 */
package com.zalririx.vcec.activities;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
        public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }


    @Override
        public final void onClick(View view) {
            snackbar.dismiss();
        }
    }
