/*
 * Abstract edit form for a course or product, built on ListingForm. A subclass sets its layout and
 * then calls bindForm. bindForm binds the fields and fills them from the intent extras, then wires
 * the category, sub category, thumbnail and submit handlers and starts the category loads. submit
 * checks the inputs, works out the final amount and hands everything to the subclass's send, with
 * the optional picture as a multipart part. The ids, selling target and listing type read from the
 * extras stay in fields for the subclass to use when it sends.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.zalririx.vcec.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits one course or product. The form is filled from the extras the row menu passes; a new
 * thumbnail is optional. TutorEditCourse and PelmeRiaEdit give the loads and the call that sends
 * the edit.
 */
public abstract class CourseEditForm extends ListingForm {
    public EditText titleField, messageField, feesField, discountField, hoursField, monthField, chapterField, videoField;
    public RelativeLayout rootLayout;
    /**
     * Read from the extras in bindForm; selectedCategoryId and selectedSubCategoryId then follow
     * the user's spinner picks.
     */
    public String courseId, selectedCategoryId, selectedSubCategoryId, sellingFor, listingType;

    public CourseEditForm(String thumbnailName) {
        super(thumbnailName);
    }

    /** Loads the categories into categorySpinner. */
    public abstract void loadCategories();

    /** Loads the sub-categories of selectedCategoryId into subCategorySpinner. */
    public abstract void loadSubCategories();

    /** Sends the edit; image is null when no new thumbnail was picked. */
    public abstract void send(String name, String description, String fees, String discount, String finalAmount, MultipartBody.Part image);

    /**
     * Binds and fills the form, after the subclass has set its layout.
     */
    public void bindForm() {
        // The listing views are bound first because the lines below set languageSpinner,
        // certificationSpinner and thumbnail.
        bindListingViews();
        rootLayout = findViewById(R.id.rv_layout);
        titleField = findViewById(R.id.et_title);
        messageField = findViewById(R.id.et_message);
        feesField = findViewById(R.id.et_fees);
        discountField = findViewById(R.id.et_discount);
        hoursField = findViewById(R.id.et_hours);
        monthField = findViewById(R.id.et_month);
        chapterField = findViewById(R.id.et_chapter);
        videoField = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        Bundle extras = getIntent().getExtras();
        // Without extras every field stays empty and no category id is set, so only the categories
        // load.
        if (extras != null) {
            courseId = extras.getString("course_id");
            selectedCategoryId = extras.getString("category_id");
            selectedSubCategoryId = extras.getString("sub_category_id");
            sellingFor = extras.getString("course_selling_for");
            listingType = extras.getString("course_listing_type");
            titleField.setText(extras.getString("course_name"));
            messageField.setText(extras.getString("course_desc"));
            feesField.setText(extras.getString("course_price"));
            discountField.setText(extras.getString("course_discount"));
            hoursField.setText(extras.getString("course_hours"));
            monthField.setText(extras.getString("course_month"));
            chapterField.setText(extras.getString("course_chapter"));
            videoField.setText(extras.getString("course_video"));
            // A negative position from getPosition is clamped to 0, so the first entry is selected
            // when the stored value is not found.
            languageSpinner.setSelection(Math.max(0, languages.getPosition(extras.getString("course_language"))));
            certificationSpinner.setSelection(Math.max(0, certifications.getPosition(extras.getString("course_certification"))));
            Glide.with(this).load(extras.getString("course_thumbnail")).into(thumbnail);
        }

        // Picking a category records its id and loads its sub-categories.
        categorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                selectedCategoryId = categories.get(position).getId();
                // The old sub category belonged to the previous category, so it is emptied before
                // the new list loads.
                selectedSubCategoryId = "";
                loadSubCategories();
            }
        });
        subCategorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                selectedSubCategoryId = subCategories.get(position).getId();
            }
        });
        // Request code 201 identifies the gallery pick when its result returns; submit attaches a
        // picture only when imageFile is set.
        thumbnail.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201));
        submit.setOnClickListener(v -> submit());

        loadCategories();
        // Sub categories load right away only when the extras supplied a category id.
        if (selectedCategoryId != null) {
            loadSubCategories();
        }
    }

    /**
     * Checks the required fields and sends the edit. The final amount is the fees less the
     * percentage discount, as when the listing was added.
     */
    public void submit() {
        String name = titleField.getText().toString();
        String description = messageField.getText().toString();
        String fees = feesField.getText().toString();
        String discount = discountField.getText().toString();
        // The checks run in order and stop at the first failure, putting the error and the focus
        // on that field.
        if (name.isEmpty()) {
            titleField.setError("Name is required");
            titleField.requestFocus();
            return;
        }
        if (description.isEmpty()) {
            messageField.setError("Description is required");
            messageField.requestFocus();
            return;
        }
        if (fees.isEmpty()) {
            feesField.setError("Fees is required");
            feesField.requestFocus();
            return;
        }
        float price, percent;
        try {
            // A fee that cannot be parsed stops the send with an error on the fees field.
            price = Float.parseFloat(fees);
        } catch (NumberFormatException e) {
            feesField.setError("Fees is not a valid number");
            feesField.requestFocus();
            return;
        }
        try {
            // An empty discount counts as 0; any other text that cannot be parsed stops the send.
            percent = discount.isEmpty() ? 0f : Float.parseFloat(discount);
        } catch (NumberFormatException e) {
            discountField.setError("Discount is not a valid number");
            discountField.requestFocus();
            return;
        }
        // Example: fees 500 and discount 10 give 500 - 500 * 10 / 100 = 450.0, sent as "450.0".
        // The fees and discount strings themselves are still sent exactly as typed.
        String finalAmount = String.valueOf(price - price * percent / 100.0f);
        MultipartBody.Part image = null;
        if (imageFile != null) {
            // The part is named course_thumbnail and carries the picked file's own name.
            image = MultipartBody.Part.createFormData("course_thumbnail", imageFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFile));
        }
        // The spinner is shown just before send, and this class never hides it again.
        progressBar.setVisibility(View.VISIBLE);
        send(name, description, fees, discount, finalAmount, image);
    }

    /**
     * Wraps a value as a text/plain body; a null becomes an empty string rather than a missing
     * part.
     */
    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
