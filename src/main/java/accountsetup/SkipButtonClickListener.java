/*
 * Lets the user skip registration. It logs a skip event to both analytics sinks, opens
 * MainActivity and finishes Signup so that back does not return to it.
 */
package accountsetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.auth.Signup;

public final class SkipButtonClickListener implements View.OnClickListener {
    public final Signup signup;

    public SkipButtonClickListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public final void onClick(View v) {
        // The outer click only attaches this listener to skipText. The logging and navigation run
        // on a later click of skipText itself.
        signup.skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                signup.eventLogger.trackEvent("Skip_Now");

                Bundle skipNow = new Bundle();
                skipNow.putString("fs_skip_now", "Registration Method");
                signup.analytics.logEvent("Skip_Now", skipNow);

                Intent skip = new Intent(signup, MainActivity.class);
                signup.startActivity(skip);
                signup.finish();
            }
        });
    }
}
