/*
 * Click handler that opens YoutubeChannels from MainActivity; the caller is not finished, so Back
 * returns to it.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;

public final class YoutubeChannelsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public YoutubeChannelsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the intent's context and the starter.
        activity.startActivity(new Intent(activity, YoutubeChannels.class));

    }
}
