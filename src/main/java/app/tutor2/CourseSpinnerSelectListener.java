/*
 * Reacts to a category pick on the course-add screen. It finds the category whose name matches the
 * spinner's current text, stores its id as selectedCategoryId, and requests that category's
 * sub-categories, with CourseCategoryCallback handling the reply.
 */
package app.tutor2;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

import app.api.ApiClient;

public final class CourseSpinnerSelectListener implements AwesomeSpinner.onSpinnerItemClickListener<String> {
    public final TutorCourseAdd owner;

    public CourseSpinnerSelectListener(TutorCourseAdd tutorCourseAdd) {
        this.owner = tutorCourseAdd;
    }

    @Override
    public final void onItemSelected(int position, String itemAtPosition) {
        String selectedName = owner.categorySpinner.getSelectedItem().toString();
        // The first name match wins. If nothing matches, no id is stored and no request is sent.
        for (int i = 0; i < owner.categories.size(); i++) {
            if (owner.categories.get(i).getName().equals(selectedName)) {
                String id = owner.categories.get(i).getId();
                owner.selectedCategoryId = id;
                ApiClient.getService().getSubCategories(id).enqueue(new CourseCategoryCallback(owner));
                return;
            }
        }
    }
}
