/*
 * Starts a new main activity from the current one on each tap, using the stored activity as both
 * context and starter.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
