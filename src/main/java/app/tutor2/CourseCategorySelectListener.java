/*
 * Records the id of the chosen sub-category when an item is picked on the course-add screen's
 * sub-category spinner. The position and item passed in are not used; the spinner's current text
 * is matched by name against the owner's subCategories list.
 */
package app.tutor2;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

public final class CourseCategorySelectListener implements AwesomeSpinner.onSpinnerItemClickListener<String> {
    public final TutorCourseAdd owner;

    public CourseCategorySelectListener(TutorCourseAdd tutorCourseAdd) {
        this.owner = tutorCourseAdd;
    }

    @Override
    public final void onItemSelected(int position, String itemAtPosition) {
        String selectedName = owner.subCategorySpinner.getSelectedItem().toString();
        // This is a linear search on the exact name, and the first match wins, so duplicate names
        // always give the earliest id. If nothing matches, selectedSubCategoryId keeps its
        // previous value.
        for (int i = 0; i < owner.subCategories.size(); i++) {
            if (owner.subCategories.get(i).getName().equals(selectedName)) {
                owner.selectedSubCategoryId = owner.subCategories.get(i).getId();
                return;
            }
        }
    }
}
