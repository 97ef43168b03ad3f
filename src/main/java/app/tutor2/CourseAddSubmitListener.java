/*
 * Submit handler for the course-add form: it reads every field of TutorCourseAdd, checks them in a
 * fixed order and stops at the first problem by marking a field or showing a Snackbar. When all
 * checks pass it computes the final price, builds a multipart request from the thumbnail and text
 * parts, shows the progress bar and enqueues the call with CourseAddResponseCallback.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CourseAddSubmitListener implements View.OnClickListener {

    public final TutorCourseAdd activity;

    public CourseAddSubmitListener(TutorCourseAdd tutorCourseAdd) {
        this.activity = tutorCourseAdd;
    }

    @Override
    public void onClick(View view) {
        Snackbar snackbar;
        // All values are read before any check, as raw strings with no trimming, so a field
        // holding only spaces passes the isEmpty checks.
        String name = this.activity.titleField.getText().toString();
        String description = this.activity.messageField.getText().toString();
        String fees = this.activity.feesField.getText().toString();
        String discount = this.activity.discountField.getText().toString();
        // Language and certification are read from the spinners' current items, so both spinners
        // need an adapter with at least one item when the button is tapped.
        String language = this.activity.languageSpinner.getSelectedItem().toString();
        String certification = this.activity.certificationSpinner.getSelectedItem().toString();
        String hours = this.activity.hoursField.getText().toString();
        String duration = this.activity.monthField.getText().toString();
        String chapters = this.activity.chapterField.getText().toString();
        String courseNumber = this.activity.videoInput.getText().toString();
        // Category and sub-category count as chosen only when the spinner reports isSelected(),
        // otherwise they become "" and fail the checks below; this text is used only for those
        // checks, since the request sends the activity's selectedCategoryId and
        // selectedSubCategoryId instead.
        String category = this.activity.categorySpinner.isSelected() ? this.activity.categorySpinner.getSelectedItem().toString() : "";
        String subCategory = this.activity.subCategorySpinner.isSelected() ? this.activity.subCategorySpinner.getSelectedItem().toString() : "";
        // The thumbnail check comes first: with no image file, no other field is checked.
        if (this.activity.imageFile != null) {
            // Each failure marks one field or shows one Snackbar and then the click ends; the user
            // fixes it and taps again.
            if (name.isEmpty()) {
                this.activity.titleField.setError("Name is required");
                this.activity.titleField.requestFocus();
            } else if (description.isEmpty()) {
                this.activity.messageField.setError("Description is required");
                this.activity.messageField.requestFocus();
            } else if (category.equals("")) {
                snackbar = Snackbar.make(this.activity.layout, "Please select course category", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else if (subCategory.equals("")) {
                snackbar = Snackbar.make(this.activity.layout, "Please select course sub category", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else if (fees.isEmpty()) {
                this.activity.feesField.setError("Fees is required");
                this.activity.feesField.requestFocus();
            } else if (language.equals("Course Language")) {
                snackbar = Snackbar.make(this.activity.layout, "Please select course language", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else if (certification.equals("Certification")) {
                snackbar = Snackbar.make(this.activity.layout, "Please select course certification", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else {
                // The listing price is the fees minus a percentage discount. For example, fees 500
                // with discount 10 gives 50 off, stored as "450.0". An empty discount counts as 0.
                // Non-numeric fees or discount stops the submit with an error on the fees field.
                float discountAmount;
                try {
                    discountAmount = (Float.parseFloat(fees) * (discount.equals("") ? Float.parseFloat("0") : Float.parseFloat(discount))) / 100.0f;
                } catch (NumberFormatException e) {
                    this.activity.feesField.setError("Fees and discount must be valid numbers");
                    this.activity.feesField.requestFocus();
                    // Returning here ends the click, so finalAmount keeps whatever value it held
                    // before.
                    return;
                }
                // fees parses again without error because the same string already parsed above;
                // finalAmount is written to the activity before the remaining checks, so it is
                // updated even when they fail.
                activity.finalAmount = String.valueOf(Float.parseFloat(fees) - discountAmount);
                // Duration and chapters are checked only after a valid price, so bad numbers are
                // reported first.
                if (duration.isEmpty()) {
                    this.activity.monthField.setError("Course Duration is required");
                    this.activity.monthField.requestFocus();
                } else if (chapters.isEmpty()) {
                    this.activity.chapterField.setError("Course Chapter is required");
                    this.activity.chapterField.requestFocus();
                } else if (!courseNumber.isEmpty()) {
                    // teacherId goes as the first text/plain part; every other text part is built
                    // the same way from the values read above.
                    RequestBody teacherIdBody = RequestBody.create(MediaType.parse("text/plain"), this.activity.teacherId);
                    try {
                        // The file part is sent under the form name "course_thumbnail" with the
                        // image file's own name.
                        this.activity.thumbnailPart = MultipartBody.Part.createFormData("course_thumbnail", this.activity.imageFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), this.activity.imageFile));
                    } catch (Exception e) {
                        // the thumbnail part is left as it was
                    }
                    // CourseAddResponseCallback hides it again only on an HTTP
                    // success.
                    this.activity.progressBar.setVisibility(View.VISIBLE);
                    // The argument order must match addTutorCourse's parameters. The discount is
                    // sent as typed, possibly empty, and the last part is always an empty string.
                    ApiClient.getService().addTutorCourse(teacherIdBody, this.activity.thumbnailPart, RequestBody.create(MediaType.parse("text/plain"), name), RequestBody.create(MediaType.parse("text/plain"), description), RequestBody.create(MediaType.parse("text/plain"), this.activity.selectedCategoryId), RequestBody.create(MediaType.parse("text/plain"), this.activity.selectedSubCategoryId), RequestBody.create(MediaType.parse("text/plain"), fees), RequestBody.create(MediaType.parse("text/plain"), discount), RequestBody.create(MediaType.parse("text/plain"), this.activity.finalAmount), RequestBody.create(MediaType.parse("text/plain"), language), RequestBody.create(MediaType.parse("text/plain"), certification), RequestBody.create(MediaType.parse("text/plain"), hours), RequestBody.create(MediaType.parse("text/plain"), duration), RequestBody.create(MediaType.parse("text/plain"), chapters), RequestBody.create(MediaType.parse("text/plain"), courseNumber), RequestBody.create(MediaType.parse("text/plain"), this.activity.listingType), RequestBody.create(MediaType.parse("text/plain"), "")).enqueue(new CourseAddResponseCallback(this.activity));
                } else {
                    this.activity.videoInput.setError("Course Number is required");
                    this.activity.videoInput.requestFocus();
                }
            }
        } else {
            // Without a thumbnail only this Snackbar appears and no text field is marked.
            snackbar = Snackbar.make(this.activity.layout, "Please upload course thumbnail", Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
}
