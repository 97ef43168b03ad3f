/*
 * Logs an already-have-an-account tap through analytics, with a one-entry bundle, and through
 * eventLogger, then starts Signup without finishing the current activity, so Back returns here.
 */
package app.home.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalririx.vcec.activities.auth.Signup;

public final class AlreadyHaveAccountListener implements View.OnClickListener {
    public final GetStartedActivity auth;

    public AlreadyHaveAccountListener(GetStartedActivity auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View v) {
        Bundle fsBundle = new Bundle();
        fsBundle.putString("fs_already_have_an_account", "Registration Method");
        auth.analytics.logEvent("Already_Have_An_Account", fsBundle);
        auth.eventLogger.logEvent("Already_Have_An_Account");
        auth.startActivity(new Intent(auth, Signup.class));
    }
}
