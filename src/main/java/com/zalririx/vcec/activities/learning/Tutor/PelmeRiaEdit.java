/*
 * Edits one product through CourseEditForm, swapping in the product-specific requests and
 * callbacks. loadCategories and loadSubCategories queue the product callbacks, and submit adds a
 * required-link check ahead of the base's own checks. send builds the editPelmeRia request with
 * the link placed right after the name. onCreate sets the layout, fills the link from the
 * "product_link" extra, and only then calls bindForm.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.EditText;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.tutor2.ProductEditCallback;
import app.tutor2.ProductEditCategoriesCallback;
import app.tutor2.SubCategoryLoadCallback;
import okhttp3.MultipartBody;

/**
 * Edits one product listing. The form is filled from the extras the row menu passes; a new thumbnail
 * is optional. The product twin of TutorEditCourse, with the product's link.
 */
public class PelmeRiaEdit extends CourseEditForm {
    /**
     * This activity, passed to every callback.
     */
    public PelmeRiaEdit activity;
    public EditText linkField;

    public PelmeRiaEdit() {
        super("product_thumbnail.jpg");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the link field is looked up and before bindForm runs.
        setContentView(R.layout.activity_pelmeria_edit);
        activity = this;
        linkField = findViewById(R.id.et_link);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            linkField.setText(extras.getString("product_link"));
        }
        bindForm();
    }

    @Override
    public void loadCategories() {
        ApiClient.getService().getLearningCategories().enqueue(new ProductEditCategoriesCallback(activity));
    }

    @Override
    public void loadSubCategories() {
        // The sub-category request uses the current selectedCategoryId, so the result depends on
        // which category is chosen when this runs.
        ApiClient.getService().getSubCategories(selectedCategoryId).enqueue(new SubCategoryLoadCallback(activity));
    }

    /**
     * The link is required too, and checked first.
     */
    @Override
    public void submit() {
        // An empty link stops the submit with an error and focus on the field, before the base
        // checks run; a link of only spaces is not empty and passes.
        if (linkField.getText().toString().isEmpty()) {
            linkField.setError("Link is required");
            linkField.requestFocus();
            return;
        }
        super.submit();
    }

    @Override
    public void send(String name, String description, String fees, String discount, String finalAmount, MultipartBody.Part image) {
        // Order is id, image, selling-for, name, link, then the same fields as the course edit
        // request; language and certification go as the spinner's display text, e.g. "English" and
        // "Yes".
        ApiClient.getService().editPelmeRia(text(courseId), image, text(sellingFor), text(name), text(linkField.getText().toString()), text(description),
                text(selectedCategoryId), text(selectedSubCategoryId), text(fees), text(discount), text(finalAmount),
                text(languageSpinner.getSelectedItem().toString()), text(certificationSpinner.getSelectedItem().toString()),
                text(hoursField.getText().toString()), text(monthField.getText().toString()), text(chapterField.getText().toString()),
                text(videoField.getText().toString()), text(listingType)).enqueue(new ProductEditCallback(activity));
    }
}
