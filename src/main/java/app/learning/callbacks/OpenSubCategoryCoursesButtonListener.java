/*
 * Button listener that opens AvailableCourses from LearningSubCategory. The held screen both
 * builds and launches the Intent. No extras are attached, so the course list opens without knowing
 * which sub-category was being viewed.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningSubCategory;

public final class OpenSubCategoryCoursesButtonListener implements View.OnClickListener {
    public final LearningSubCategory learningSubCategory;

    public OpenSubCategoryCoursesButtonListener(LearningSubCategory learningSubCategory) {
        this.learningSubCategory = learningSubCategory;
    }

    @Override
    public final void onClick(View v) {
        learningSubCategory.startActivity(new Intent(learningSubCategory, AvailableCourses.class));
    }

}
