/*
 * Click handler that opens Websites from MainActivity, leaving the caller on the back stack.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.Websites;

public final class WebsitesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WebsitesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the intent's context and the starter.
        activity.startActivity(new Intent(activity, Websites.class));

    }
}
