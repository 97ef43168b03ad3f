/*
 * Validates the add-course form on the PelmeRiaAdd screen and, when every check passes, uploads
 * the listing as a multipart request. All fields are read first and then checked in a fixed order.
 * The first failing check shows an inline error or a snackbar and stops, so each click reports at
 * most one problem. On success the listener computes the final price and stores it and the
 * thumbnail part on the screen. It then shows the progress bar and enqueues the call with a
 * CourseAddCallback, which handles the reply.
 */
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
        // Spinner values are read as their display text. The placeholder items "Course Language"
        // and "Certification" are checked further down and treated as no choice.
        String courseLanguage = productAdd.languageSpinner.getSelectedItem().toString();
        String courseCertification = productAdd.certificationSpinner.getSelectedItem().toString();
        String courseTopHours = productAdd.hoursInput.getText().toString();
        String courseTopMonth = productAdd.monthInput.getText().toString();
        String courseTopChapters = productAdd.chapterInput.getText().toString();
        String courseTopVideo = productAdd.videoInput.getText().toString();
        String productLink = productAdd.linkInput.getText().toString();
        String categoryName,subCategoryName;
        // A category name is read only when the spinner view's selected state is set; otherwise
        // the name stays empty and validation stops at the matching snackbar. The ids sent to the
        // server come from selectedCategoryId and selectedSubCategoryId, not from these names.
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
        // Checks run in this order: thumbnail, link, title, description, category, sub category,
        // fees, language, certification. Hours, month, chapters, videos and the offer are not
        // checked and may be sent empty.
        if (productAdd.imageFile == null) {
            Snackbar.make(productAdd.layout, "Please upload course thumbnail", Snackbar.LENGTH_LONG).show();
        } else if (productLink.isEmpty()) {
            productAdd.linkInput.setError("Link is required");
            productAdd.linkInput.requestFocus();
        } else if (productTitle.isEmpty()) {
            productAdd.titleInput.setError("Name is required");
            productAdd.titleInput.requestFocus();
        } else if (productDescription.isEmpty()) {
            productAdd.messageInput.setError("Description is required");
            productAdd.messageInput.requestFocus();
        }   else if(categoryName.equals("")){
            Snackbar.make(productAdd.layout, "Please select course category", Snackbar.LENGTH_LONG).show();

        }else if(subCategoryName.equals("")){
            Snackbar.make(productAdd.layout, "Please select course sub category", Snackbar.LENGTH_LONG).show();

        }else if (productPrice.isEmpty()) {
            productAdd.feesInput.setError("Fees is required");
            productAdd.feesInput.requestFocus();
        } else if (courseLanguage.equals("Course Language")) {
            Snackbar.make(productAdd.layout, "Please select course language", Snackbar.LENGTH_LONG).show();

        } else if (courseCertification.equals("Certification")) {
            Snackbar.make(productAdd.layout, "Please select course certification", Snackbar.LENGTH_LONG).show();

        } else {
            float discount;
            try {
                if (productOfferPrice.equals("")) {
                    // The offer is a percentage of the fee, and an empty offer counts as 0, which
                    // gives a discount of 0. For example, a fee of "500" with an offer of "20"
                    // gives a discount of 500 × 20 / 100 = 100.0, so the final amount is "400.0".
                    discount = (Float.parseFloat(productPrice) * Float.parseFloat("0")) / (float) 100;
                } else {
                    discount = (Float.parseFloat(productPrice) * Float.parseFloat(productOfferPrice)) / (float) 100;
                }
            } catch (NumberFormatException e) {
                // The fee is known to be non-empty here but may still fail to parse, for example
                // "abc". An offer that fails to parse also ends up here. The error is shown on the
                // fee field, and nothing is sent.
                productAdd.feesInput.setError("Fees and offer must be valid numbers");
                productAdd.feesInput.requestFocus();
                return;
            }
            // The final price is kept as a float string, so a fee of "500" with no offer becomes
            // "500.0". It is stored in finalAmount and sent as finalAmountBody.
            productAdd.finalAmount = String.valueOf(Float.parseFloat(productPrice) - discount);
            // Each text value becomes its own "text/plain" part. The screen's teacherId is sent as
            // the first part of the call.
            RequestBody tutorIdBody = RequestBody.create(MediaType.parse("text/plain"), productAdd.teacherId);
            try {
                // imageFile cannot be null here because the first check required it. The file is
                // sent under the form name "course_thumbnail" with its own file name. Any
                // exception thrown while building this part is caught here.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), productAdd.imageFile);
                productAdd.thumbnailPart = MultipartBody.Part.createFormData("course_thumbnail", productAdd.imageFile.getName(), requestFile);
            } catch (Exception e) {
            }

            // The selling-for part is always sent as an empty string.
            RequestBody sellingForBody = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody linkBody = RequestBody.create(MediaType.parse("text/plain"), productLink);

            RequestBody titleBody = RequestBody.create(MediaType.parse("text/plain"), productTitle);

            RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), productDescription);

            RequestBody categoryIdBody = RequestBody.create(MediaType.parse("text/plain"), productAdd.selectedCategoryId);

            RequestBody subCategoryIdBody = RequestBody.create(MediaType.parse("text/plain"), productAdd.selectedSubCategoryId);

            RequestBody priceBody = RequestBody.create(MediaType.parse("text/plain"), productPrice);

            // The offer text is sent exactly as entered, and may be empty. The computed final
            // amount is sent next to it as a separate part.
            RequestBody discountBody = RequestBody.create(MediaType.parse("text/plain"), productOfferPrice);

            RequestBody finalAmountBody = RequestBody.create(MediaType.parse("text/plain"), productAdd.finalAmount);

            RequestBody languageBody = RequestBody.create(MediaType.parse("text/plain"), courseLanguage);

            RequestBody certificationBody = RequestBody.create(MediaType.parse("text/plain"), courseCertification);

            RequestBody hoursBody = RequestBody.create(MediaType.parse("text/plain"), courseTopHours);

            RequestBody monthBody = RequestBody.create(MediaType.parse("text/plain"), courseTopMonth);

            RequestBody chapterBody = RequestBody.create(MediaType.parse("text/plain"), courseTopChapters);

            RequestBody videoBody = RequestBody.create(MediaType.parse("text/plain"), courseTopVideo);

            RequestBody listingTypeBody = RequestBody.create(MediaType.parse("text/plain"), productAdd.productType);
            // The progress bar stays visible until CourseAddCallback gets a reply and hides it.
            productAdd.progressBar.setVisibility(View.VISIBLE);

            // Parts are matched by position: titleBody comes before linkBody. Keep this order
            // aligned with addPelmeRia's parameters.
            Call<TutorAddProductModel> call = ApiClient.getService().addPelmeRia(tutorIdBody, productAdd.thumbnailPart, sellingForBody, titleBody, linkBody, descriptionBody, categoryIdBody, subCategoryIdBody, priceBody, discountBody, finalAmountBody, languageBody, certificationBody, hoursBody, monthBody, chapterBody, videoBody, listingTypeBody);
            // The request runs asynchronously. On Android, Retrofit delivers the reply to
            // CourseAddCallback on the main thread.
            call.enqueue(new CourseAddCallback(productAdd));
        }
    }
}
