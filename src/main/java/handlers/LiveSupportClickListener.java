/*
 * Click handler that starts TutorLiveChat with an explicit intent from the stored MainActivity,
 * which stays open underneath.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;

/**
 * Student drawer item: opens the live support chat page.
 */
public final class LiveSupportClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * The activity is both the intent's context and the component that starts the new screen.
     */
    public LiveSupportClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, TutorLiveChat.class));
    }
}
