/*
 * Opens the tutor sign-up page in the affiliate preview screen on each tap, passing the page
 * address under the "url" extra.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;

public final class TutorSignupClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TutorSignupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Context and starter both come from the main activity's own activity field, not from the
        // main activity itself.
        Intent intent = new Intent(this.activity.activity, AffilliatePreview.class);
        intent.putExtra("url", "https://learnhub.example/e-learning/tutor-signup?utm_source=app_banner");
        this.activity.activity.startActivity(intent);
    }
}
