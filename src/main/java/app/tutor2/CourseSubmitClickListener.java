package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductModel;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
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
            Snackbar.make((View) productAdd.layout, "Please upload course thumbnail", Snackbar.LENGTH_LONG).show();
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
            Snackbar.make((View) productAdd.layout, "Please select course category", Snackbar.LENGTH_LONG).show();

        }else if(subCategoryName.equals("")){
            Snackbar.make((View) productAdd.layout, "Please select course sub category", Snackbar.LENGTH_LONG).show();

        }else if (productPrice.isEmpty()) {
            productAdd.feesInput.setError("Fees is required");
            productAdd.feesInput.requestFocus();
        } else if (courseLangunage.equals("Course Language")) {
            Snackbar.make((View) productAdd.layout, "Please select course language", Snackbar.LENGTH_LONG).show();

        } else if (courseCertification.equals("Certification")) {
            Snackbar.make((View) productAdd.layout, "Please select course certification", Snackbar.LENGTH_LONG).show();

        } else {
            // The offer price is a percentage off the fee, and an empty offer means 0%. For
            // example, a fee of 500 with an offer of 20 gives a discount of 100 and a final price
            // of 400.0.
            float discount;
            try {
                if (productOfferPrice.equals("")) {
                    discount = (Float.parseFloat(productPrice) * Float.parseFloat("0")) / (float) 100;
                } else {
                    discount = (Float.parseFloat(productPrice) * Float.parseFloat(productOfferPrice)) / (float) 100;
                }
            } catch (NumberFormatException e) {
                productAdd.feesInput.setError("Fees and offer must be valid numbers");
                productAdd.feesInput.requestFocus();
                return;
            }
            // The final price is kept as a float string, so a fee of "500" with no offer becomes
            // "500.0". It is stored in courseDescription and sent as requestBody10.
            productAdd.courseDescription = String.valueOf(Float.parseFloat(productPrice) - discount);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), productAdd.teacherId);
            try {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), productAdd.imageFile);
                productAdd.listener = MultipartBody.Part.createFormData("course_thumbnail", productAdd.imageFile.getName(), requestFile);
            } catch (Exception e) {
            }

            // This part always carries an empty string.
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), courseCaseOne);

            RequestBody requestBody4 = RequestBody.create(MediaType.parse("text/plain"), productTitle);

            RequestBody requestBody5 = RequestBody.create(MediaType.parse("text/plain"), productDescription);

            RequestBody requestBody6 = RequestBody.create(MediaType.parse("text/plain"), productAdd.courseType);

            RequestBody requestBody7 = RequestBody.create(MediaType.parse("text/plain"), productAdd.courseName);

            RequestBody requestBody8 = RequestBody.create(MediaType.parse("text/plain"), productPrice);

            RequestBody requestBody9 = RequestBody.create(MediaType.parse("text/plain"), productOfferPrice);

            RequestBody requestBody10 = RequestBody.create(MediaType.parse("text/plain"), productAdd.courseDescription);

            RequestBody requestBody11 = RequestBody.create(MediaType.parse("text/plain"), courseLangunage);

            RequestBody requestBody12 = RequestBody.create(MediaType.parse("text/plain"), courseCertification);

            RequestBody requestBody13 = RequestBody.create(MediaType.parse("text/plain"), courseTopHours);

            RequestBody requestBody14 = RequestBody.create(MediaType.parse("text/plain"), courseTopMonth);

            RequestBody requestBody15 = RequestBody.create(MediaType.parse("text/plain"), courseTopChapters);

            RequestBody requestBody16 = RequestBody.create(MediaType.parse("text/plain"), courseTopVideo);

            RequestBody requestBody17 = RequestBody.create(MediaType.parse("text/plain"), productAdd.productType);
            // The progress bar stays visible until CourseAddCallback handles the reply.
            productAdd.progressBar.setVisibility(View.VISIBLE);

            // Parts are matched by position: requestBody4 (title) comes before requestBody3
            // (link). Keep this order aligned with addPelmeRia's parameters, not with the variable
            // numbers.
            Call<TutorAddProductModel> call = ApiClient.getService().addPelmeRia(requestBody1, productAdd.listener, requestBody2, requestBody4, requestBody3, requestBody5, requestBody6, requestBody7, requestBody8, requestBody9, requestBody10, requestBody11, requestBody12, requestBody13, requestBody14, requestBody15, requestBody16, requestBody17);
            call.enqueue(new CourseAddCallback(productAdd));
        }
    }
}
