/*
 * Edits one course through CourseEditForm by supplying the course-specific requests.
 * loadCategories and loadSubCategories queue the edit-course callbacks, and send builds the
 * editTutorCourse request from the form's fields. onCreate sets this screen's layout before
 * calling bindForm.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.tutor2.EditCourseCallback;
import app.tutor2.EditCourseCategoriesCallback;
import app.tutor2.EditCourseSubCategoryCallback;
import okhttp3.MultipartBody;

/**
 * Edits one course. The form is filled from the extras the course row menu passes; a new thumbnail
 * is optional.
 */
public class TutorEditCourse extends CourseEditForm {
    /**
     * This activity, passed to every callback.
     */
    public TutorEditCourse course;

    public TutorEditCourse() {
        // Each new thumbnail pick overwrites the same cache file.
        super("course_thumbnail.jpg");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_edit_course);
        course = this;
        bindForm();
    }

    @Override
    public void loadCategories() {
        ApiClient.getService().getLearningCategories().enqueue(new EditCourseCategoriesCallback(course));
    }

    @Override
    public void loadSubCategories() {
        // Uses the current selectedCategoryId, so the sub-categories follow whichever category is
        // chosen when this runs.
        ApiClient.getService().getSubCategories(selectedCategoryId).enqueue(new EditCourseSubCategoryCallback(course));
    }

    @Override
    public void send(String name, String description, String fees, String discount, String finalAmount, MultipartBody.Part image) {
        // Same field order as the product edit request but without the link; language and
        // certification go as spinner display text.
        ApiClient.getService().editTutorCourse(text(courseId), image, text(sellingFor), text(name), text(description),
                text(selectedCategoryId), text(selectedSubCategoryId), text(fees), text(discount), text(finalAmount),
                text(languageSpinner.getSelectedItem().toString()), text(certificationSpinner.getSelectedItem().toString()),
                text(hoursField.getText().toString()), text(monthField.getText().toString()), text(chapterField.getText().toString()),
                text(videoField.getText().toString()), text(listingType)).enqueue(new EditCourseCallback(course));
    }
}
