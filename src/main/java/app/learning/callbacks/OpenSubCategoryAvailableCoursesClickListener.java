/*
 * Click listener on LearningSubCategory that starts AvailableCourses. The sub-category screen
 * serves as the Intent context and as the starter. No extras are added, so the chosen sub-category
 * is not passed on to the course list.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningSubCategory;

public final class OpenSubCategoryAvailableCoursesClickListener implements View.OnClickListener {

    public final LearningSubCategory learningSubCategory;

    public OpenSubCategoryAvailableCoursesClickListener(LearningSubCategory learningSubCategory) {
        this.learningSubCategory = learningSubCategory;
    }

    @Override
    public final void onClick(View v) {
        learningSubCategory.startActivity(new Intent(learningSubCategory, AvailableCourses.class));
    }
}
