package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.io.File;
import java.util.List;

import app.api.ApiClient;
import app.tutor2.ProductEditCallback;
import app.tutor2.ProductEditCategoriesCallback;
import app.tutor2.SubCategoryLoadCallback;
import base.BaseActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits one product listing. The form is filled from the extras the row menu passes; a new thumbnail
 * is optional. The product twin of TutorEditCourse.
 */
public class PelmeRiaEdit extends BaseActivity {
    public PelmeRiaEdit activity;
    public List<CategoriesItem> categories;
    public List<ElearnSubCategoryData> subCategories;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    public Spinner languageSpinner, certificationSpinner;
    public EditText titleField, messageField, feesField, discountField, hoursField, monthField, chapterField, videoField, linkField;
    public ImageView thumbnail;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public File imageFile;
    public String courseId, selectedCategoryId, selectedSubCategoryId, sellingFor, listingType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelmeria_edit);
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        thumbnail = findViewById(R.id.iv_thumbnail);
        linkField = findViewById(R.id.et_link);
        titleField = findViewById(R.id.et_title);
        messageField = findViewById(R.id.et_message);
        categorySpinner = findViewById(R.id.sp_category);
        subCategorySpinner = findViewById(R.id.sp_sub_category);
        feesField = findViewById(R.id.et_fees);
        discountField = findViewById(R.id.et_discount);
        languageSpinner = findViewById(R.id.sp_language);
        certificationSpinner = findViewById(R.id.sp_certification);
        hoursField = findViewById(R.id.et_hours);
        monthField = findViewById(R.id.et_month);
        chapterField = findViewById(R.id.et_chapter);
        videoField = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        ArrayAdapter<String> languages = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, new String[]{"Course Language", "English", "Hindi"});
        ArrayAdapter<String> certifications = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, new String[]{"Certification", "Yes", "No"});
        languageSpinner.setAdapter(languages);
        certificationSpinner.setAdapter(certifications);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
            selectedCategoryId = extras.getString("category_id");
            selectedSubCategoryId = extras.getString("sub_category_id");
            sellingFor = extras.getString("course_selling_for");
            listingType = extras.getString("course_listing_type");
            linkField.setText(extras.getString("product_link"));
            titleField.setText(extras.getString("course_name"));
            messageField.setText(extras.getString("course_desc"));
            feesField.setText(extras.getString("course_price"));
            discountField.setText(extras.getString("course_discount"));
            hoursField.setText(extras.getString("course_hours"));
            monthField.setText(extras.getString("course_month"));
            chapterField.setText(extras.getString("course_chapter"));
            videoField.setText(extras.getString("course_video"));
            languageSpinner.setSelection(Math.max(0, languages.getPosition(extras.getString("course_language"))));
            certificationSpinner.setSelection(Math.max(0, certifications.getPosition(extras.getString("course_certification"))));
            Glide.with(activity).load(extras.getString("course_thumbnail")).into(thumbnail);
        }

        // Picking a category records its id and loads its sub-categories.
        categorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                selectedCategoryId = categories.get(position).getId();
                selectedSubCategoryId = "";
                ApiClient.getService().getSubCategories(selectedCategoryId).enqueue(new SubCategoryLoadCallback(activity));
            }
        });
        subCategorySpinner.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                selectedSubCategoryId = subCategories.get(position).getId();
            }
        });
        thumbnail.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201));
        submit.setOnClickListener(v -> submit());

        ApiClient.getService().getLearningCategories().enqueue(new ProductEditCategoriesCallback(activity));
        if (selectedCategoryId != null) {
            ApiClient.getService().getSubCategories(selectedCategoryId).enqueue(new SubCategoryLoadCallback(activity));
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
        if (linkField.getText().toString().isEmpty()) {
            linkField.setError("Link is required");
            linkField.requestFocus();
            return;
        }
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
        float price = Float.parseFloat(fees);
        String finalAmount = String.valueOf(price - price * (discount.isEmpty() ? 0f : Float.parseFloat(discount)) / 100.0f);
        MultipartBody.Part image = null;
        if (imageFile != null) {
            image = MultipartBody.Part.createFormData("course_thumbnail", imageFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFile));
        }
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().editPelmeRia(text(courseId), image, text(sellingFor), text(name), text(linkField.getText().toString()), text(description),
                text(selectedCategoryId), text(selectedSubCategoryId), text(fees), text(discount), text(finalAmount),
                text(languageSpinner.getSelectedItem().toString()), text(certificationSpinner.getSelectedItem().toString()),
                text(hoursField.getText().toString()), text(monthField.getText().toString()), text(chapterField.getText().toString()),
                text(videoField.getText().toString()), text(listingType)).enqueue(new ProductEditCallback(activity));
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * A picked thumbnail (request code 201) replaces the one sent with the edit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = TutorCourseAdd.copyToFile(activity, data.getData(), "product_thumbnail.jpg");
            if (file != null) {
                imageFile = file;
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
