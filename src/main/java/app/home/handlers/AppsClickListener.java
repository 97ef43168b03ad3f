/*
 * Opens the Apps screen from the main activity whenever the attached view is tapped, using the
 * activity given at construction as context and starter.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.Apps;

public final class AppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, Apps.class));
    }
}
