/*
 * Click listener that starts the TopCategory activity from the learning screen each time the bound
 * view is clicked, passing no extras.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.activities.learning.TopCategory;

public final class OpenTopCategoryListener implements View.OnClickListener {

    public final LearningActivity activity;

    public OpenTopCategoryListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The held activity serves as both the Intent context and the launcher.
        activity.startActivity(new Intent(activity, TopCategory.class));
    }
}
