package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductModel;

import app.api.ApiClient;
import fg.b0_2;
import fg.v_2;
import fg.w_2;
import retrofit2.Call;

/**
 * Validates the add-course form and sends it as a multipart request together with the thumbnail
 * file.
 */
public final class CourseSubmitClickListener implements View.OnClickListener {
    public final PelmeRiaAdd productAdd;

    public CourseSubmitClickListener(PelmeRiaAdd productAdd) {
        this.productAdd = productAdd;
    }

    @Override
    public final void onClick(View v) {

        String productTitle = productAdd.titleInput.getText().toString();
        String productDescription = productAdd.messageInput.getText().toString();
        String productPrice = productAdd.feesInput.getText().toString();
        String productOfferPrice = productAdd.discountInput.getText().toString();
        String courseLangunage = productAdd.languageSpinner.getSelectedItem().toString();
        String courseCertification = productAdd.certificationSpinner.getSelectedItem().toString();
        String courseTopHours = productAdd.hoursInput.getText().toString();
        String courseTopMonth = productAdd.monthInput.getText().toString();
        String courseTopChapters = productAdd.chapterInput.getText().toString();
        String courseTopVideo = productAdd.videoInput.getText().toString();
        String courseCaseOne = productAdd.linkInput.getText().toString();
        String categoryName,subCategoryName;
        // The category is read only when the spinner view reports itself as selected. Otherwise it
        // is "", and the category check below stops submission.
        if (productAdd.categorySpinner.isSelected()){
            categoryName = productAdd.categorySpinner.getSelectedItem().toString();
        }else {
            categoryName = "";
        }

        if (productAdd.subCategorySpinner.isSelected()){
            subCategoryName = productAdd.subCategorySpinner.getSelectedItem().toString();
        }else {
            subCategoryName = "";
        }
        // Checks run in this order and stop at the first failure: thumbnail, link, title,
        // description, category, sub category, fees, language, certification. Hours, months,
        // chapters, videos and the offer price are optional.
        if (productAdd.imageFile == null) {
            Snackbar.h((View) productAdd.layout, "Please upload course thumbnail").i();
        } else if (courseCaseOne.isEmpty()) {
            productAdd.linkInput.setError("Link is required");
            productAdd.linkInput.requestFocus();
        } else if (productTitle.isEmpty()) {
            productAdd.titleInput.setError("Name is required");
            productAdd.titleInput.requestFocus();
        } else if (productDescription.isEmpty()) {
            productAdd.messageInput.setError("Description is required");
            productAdd.messageInput.requestFocus();
        }   else if(categoryName.equals("")){
            Snackbar.h((View) productAdd.layout, "Please select course category").i();

        }else if(subCategoryName.equals("")){
            Snackbar.h((View) productAdd.layout, "Please select course sub category").i();

        }else if (productPrice.isEmpty()) {
            productAdd.feesInput.setError("Fees is required");
            productAdd.feesInput.requestFocus();
        } else if (courseLangunage.equals("Course Language")) {
            Snackbar.h((View) productAdd.layout, "Please select course language").i();

        } else if (courseCertification.equals("Certification")) {
            Snackbar.h((View) productAdd.layout, "Please select course certification").i();

        } else {
            // The offer price is a percentage off the fee, and an empty offer means 0%. For
            // example, a fee of 500 with an offer of 20 gives a discount of 100 and a final price
            // of 400.0.
            float discount;
            if (productOfferPrice.equals("")) {
                discount = (Float.parseFloat(productPrice) * Float.parseFloat("0")) / (float) 100;
            } else {
                discount = (Float.parseFloat(productPrice) * Float.parseFloat(productOfferPrice)) / (float) 100;
            }
            // The final price is kept as a float string, so a fee of "500" with no offer becomes
            // "500.0". It is stored in courseDescription and sent as requestBody10.
            productAdd.courseDescription = String.valueOf(Float.parseFloat(productPrice) - discount);
            b0_2 requestBody1 = b0_2.create(v_2.b("text/plain"), productAdd.teacherId);
            try {
                b0_2 requestFile = b0_2.create(v_2.b("multipart/form-data"), productAdd.imageFile);
                productAdd.listener = w_2.b_2.b("course_thumbnail", productAdd.imageFile.getName(), requestFile);
            } catch (Exception e) {
            }

            // This part always carries an empty string.
            b0_2 requestBody2 = b0_2.create(v_2.b("text/plain"), "");
            b0_2 requestBody3 = b0_2.create(v_2.b("text/plain"), courseCaseOne);

            b0_2 requestBody4 = b0_2.create(v_2.b("text/plain"), productTitle);

            b0_2 requestBody5 = b0_2.create(v_2.b("text/plain"), productDescription);

            b0_2 requestBody6 = b0_2.create(v_2.b("text/plain"), productAdd.courseType);

            b0_2 requestBody7 = b0_2.create(v_2.b("text/plain"), productAdd.courseName);

            b0_2 requestBody8 = b0_2.create(v_2.b("text/plain"), productPrice);

            b0_2 requestBody9 = b0_2.create(v_2.b("text/plain"), productOfferPrice);

            b0_2 requestBody10 = b0_2.create(v_2.b("text/plain"), productAdd.courseDescription);

            b0_2 requestBody11 = b0_2.create(v_2.b("text/plain"), courseLangunage);

            b0_2 requestBody12 = b0_2.create(v_2.b("text/plain"), courseCertification);

            b0_2 requestBody13 = b0_2.create(v_2.b("text/plain"), courseTopHours);

            b0_2 requestBody14 = b0_2.create(v_2.b("text/plain"), courseTopMonth);

            b0_2 requestBody15 = b0_2.create(v_2.b("text/plain"), courseTopChapters);

            b0_2 requestBody16 = b0_2.create(v_2.b("text/plain"), courseTopVideo);

            b0_2 requestBody17 = b0_2.create(v_2.b("text/plain"), productAdd.productType);
            // The progress bar stays visible until CourseAddCallback handles the reply.
            productAdd.progressBar.setVisibility(View.VISIBLE);

            // Parts are matched by position: requestBody4 (title) comes before requestBody3
            // (link). Keep this order aligned with addCourse's parameters, not with the variable
            // numbers.
            Call<TutorAddProductModel> call = ApiClient.getService().addCourse(requestBody1, productAdd.listener, requestBody2, requestBody4, requestBody3, requestBody5, requestBody6, requestBody7, requestBody8, requestBody9, requestBody10, requestBody11, requestBody12, requestBody13, requestBody14, requestBody15, requestBody16, requestBody17);
            call.enqueue(new CourseAddCallback(productAdd));
        }
    }
}
