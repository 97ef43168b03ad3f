/*
 * Click listener that opens TutorCommunity from LearningSubCategory. The stored screen is used as
 * the Intent context and to start the activity. No extras are sent, so the community screen
 * receives no sub-category or tutor.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.TutorCommunity;
import com.zalririx.vcec.activities.learning.LearningSubCategory;

public final class OpenSubCategoryTutorCommunityClickListener implements View.OnClickListener {

    public final LearningSubCategory learningSubCategory;

    public OpenSubCategoryTutorCommunityClickListener(LearningSubCategory learningSubCategory) {
        this.learningSubCategory = learningSubCategory;
    }

    @Override
    public final void onClick(View v) {
        learningSubCategory.startActivity(new Intent(learningSubCategory, TutorCommunity.class));
    }
}
