package app.tutor2;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

/**
 * On a sub-category pick in the add-course screen, records the matching sub-category id.
 */
public final class CourseCategorySelectListener implements AwesomeSpinner.onSpinnerItemClickListener<String> {
    public final TutorCourseAdd owner;

    public CourseCategorySelectListener(TutorCourseAdd tutorCourseAdd) {
        this.owner = tutorCourseAdd;
    }

    @Override // com.isapanah.awesomespinner.AwesomeSpinner.onSpinnerItemClickListener
    public final void onItemSelected(int position, String str) {
        TutorCourseAdd tutorCourseAdd = this.owner;
        // Sub-categories are matched by name and the first match wins. With no match,
        // selectedSubCategoryId keeps its previous value.
        String selectedName = tutorCourseAdd.subCategorySpinner.getSelectedItem().toString();
        for (int i = 0; i < tutorCourseAdd.subCategories.size(); i++) {
            if (tutorCourseAdd.subCategories.get(i).getName().equals(selectedName)) {
                tutorCourseAdd.selectedSubCategoryId = tutorCourseAdd.subCategories.get(i).getId();
                return;
            }
        }
    }
}
