/*
 * Opens the FAQ page inside the affiliate preview screen on each tap, with the stored main
 * activity as context.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;

public final class FaqClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FaqClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, AffilliatePreview.class);
        // The page address travels to the preview screen under the "url" extra key.
        intent.putExtra("url", "https://learnhub.example/e-learning/faq-for-app");
        this.activity.startActivity(intent);
    }
}
