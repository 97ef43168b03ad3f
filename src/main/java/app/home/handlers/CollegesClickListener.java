/*
 * Click handler that opens Colleges from MainActivity, leaving the caller on the back stack.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.Colleges;

public final class CollegesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CollegesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the intent's context and the starter.
        activity.startActivity(new Intent(activity, Colleges.class));

    }
}
