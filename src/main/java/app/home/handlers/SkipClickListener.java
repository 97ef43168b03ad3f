/*
 * Skips registration: records Skip_Now, then opens MainActivity and finishes the current activity.
 */
package app.home.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final GetStartedActivity auth;

    public SkipClickListener(GetStartedActivity auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View view) {
        // The event is recorded twice, through eventLogger and analytics. Finishing means Back
        // cannot return here.
        auth.eventLogger.logEvent("Skip_Now");

        // The analytics copy carries one string parameter, fs_skip_now, in its bundle.
        Bundle fsBundle = new Bundle();
        fsBundle.putString("fs_skip_now", "Registration Method");
        auth.analytics.logEvent("Skip_Now", fsBundle);

        // No intent flags are set, so any activities below this one stay on the back stack.
        auth.startActivity(new Intent(auth, MainActivity.class));
        auth.finish();
    }
}
