/*
 * Click listener that opens TutorCommunity from LearningActivity. The held activity builds the
 * Intent and starts it. No extras are attached, so the community screen receives no tutor or
 * filter from here.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.TutorCommunity;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenTutorCommunityClickListener implements View.OnClickListener {

    public final LearningActivity learningActivity;

    public OpenTutorCommunityClickListener(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public final void onClick(View v) {
        learningActivity.startActivity(new Intent(learningActivity, TutorCommunity.class));
    }
}
