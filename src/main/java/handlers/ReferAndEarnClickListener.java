/*
 * Click handler that starts ReferEarnActivity with an explicit intent from the stored
 * MainActivity, which is not finished.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.ReferEarnActivity;

/**
 * Student drawer item: opens the refer-and-earn page.
 */
public final class ReferAndEarnClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * The activity is both the intent's context and the component that starts the new screen.
     */
    public ReferAndEarnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, ReferEarnActivity.class));
    }
}
