/*
 * Click handler that opens Institutes from MainActivity; the caller stays on the back stack.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.Institutes;

public final class InstitutesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstitutesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the intent's context and the starter.
        activity.startActivity(new Intent(activity, Institutes.class));

    }
}
