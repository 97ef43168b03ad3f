package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.isapanah.awesomespinner.AwesomeSpinner;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.io.File;
import java.util.List;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.tutor2.CourseSubmitClickListener;
import app.tutor2.PelmeRiaImageClickListener;
import app.tutor2.ProductCategoriesCallback;
import app.tutor2.ProductCategorySelectListener;
import app.tutor2.ProductIdSelectListener;
import base.BaseActivity;
import okhttp3.MultipartBody;

/**
 * Form that lists a new product: thumbnail, product link, name, description, category,
 * sub-category, fees, discount, language, certification, hours, months, chapters and videos. The
 * product twin of TutorCourseAdd.
 */
public class PelmeRiaAdd extends BaseActivity {
    public PelmeRiaAdd self;
    public List<CategoriesItem> categories;
    public List<ElearnSubCategoryData> subCategories;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    public Spinner languageSpinner, certificationSpinner;
    public EditText titleInput, messageInput, feesInput, discountInput, hoursInput, monthInput, chapterInput, videoInput, linkInput;
    public ImageView thumbnail;
    public RelativeLayout layout;
    public ProgressBar progressBar;
    public File imageFile;
    public MultipartBody.Part listener;
    public String teacherId;
    /** Selected category id. */
    public String courseType = "";
    /** Selected sub-category id. */
    public String courseName = "";
    /** Final amount (fees less the discount), set by CourseSubmitClickListener. */
    public String courseDescription;
    /** The listing type sent with the product: "Product" unless the intent says otherwise. */
    public String productType = "Product";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelmeria_add);
        self = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("course_listing_type") != null) {
            productType = extras.getString("course_listing_type");
        }
        teacherId = AccountStore.getInstance(self).getAccount().getTeacher_id();

        layout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        thumbnail = findViewById(R.id.iv_thumbnail);
        linkInput = findViewById(R.id.et_link);
        titleInput = findViewById(R.id.et_title);
        messageInput = findViewById(R.id.et_message);
        categorySpinner = findViewById(R.id.sp_category);
        subCategorySpinner = findViewById(R.id.sp_sub_category);
        feesInput = findViewById(R.id.et_fees);
        discountInput = findViewById(R.id.et_discount);
        languageSpinner = findViewById(R.id.sp_language);
        certificationSpinner = findViewById(R.id.sp_certification);
        hoursInput = findViewById(R.id.et_hours);
        monthInput = findViewById(R.id.et_month);
        chapterInput = findViewById(R.id.et_chapter);
        videoInput = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        // The first entry of each list is the prompt the submit check rejects.
        languageSpinner.setAdapter(new ArrayAdapter<>(self, android.R.layout.simple_spinner_dropdown_item, new String[]{"Course Language", "English", "Hindi"}));
        certificationSpinner.setAdapter(new ArrayAdapter<>(self, android.R.layout.simple_spinner_dropdown_item, new String[]{"Certification", "Yes", "No"}));

        categorySpinner.setOnSpinnerItemClickListener(new ProductCategorySelectListener(self));
        subCategorySpinner.setOnSpinnerItemClickListener(new ProductIdSelectListener(self));
        thumbnail.setOnClickListener(new PelmeRiaImageClickListener(self));
        submit.setOnClickListener(new CourseSubmitClickListener(self));

        ApiClient.getService().getLearningCategories().enqueue(new ProductCategoriesCallback(self));
    }

    /**
     * The picked thumbnail (request code 201) is copied into imageFile and previewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = TutorCourseAdd.copyToFile(self, data.getData(), "product_thumbnail.jpg");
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
