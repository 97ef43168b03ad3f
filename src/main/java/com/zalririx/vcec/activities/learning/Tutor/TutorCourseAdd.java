package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.tutor2.CategoryLoadCallback;
import app.tutor2.CourseAddSubmitListener;
import app.tutor2.CourseCategorySelectListener;
import app.tutor2.CourseSpinnerSelectListener;
import app.tutor2.CourseThumbnailPicker;
import base.BaseActivity;
import okhttp3.MultipartBody;

/**
 * Form that creates a new course: thumbnail, name, description, category, sub-category, fees,
 * discount, language, certification, hours, months, chapters and videos.
 */
public class TutorCourseAdd extends BaseActivity {
    public TutorCourseAdd activity;
    public List<CategoriesItem> categories;
    public List<ElearnSubCategoryData> subCategories;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    public Spinner languageSpinner, certificationSpinner;
    public EditText titleField, messageField, feesField, discountField, hoursField, monthField, chapterField, videoInput;
    public ImageView thumbnail;
    public RelativeLayout layout;
    public ProgressBar progressBar;
    public File imageFile;
    public MultipartBody.Part multipartBody;
    public String teacherId;
    public String selectedCategoryId = "";
    public String selectedSubCategoryId = "";
    /** Final amount (fees less the discount), set by CourseAddSubmitListener. */
    public String courseListingType;
    /** The listing type sent with the course: "Course" unless the intent says otherwise. */
    public String courseLink = "Course";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_add);
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("course_listing_type") != null) {
            courseLink = extras.getString("course_listing_type");
        }
        teacherId = AccountStore.getInstance(activity).getAccount().getTeacher_id();

        layout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        thumbnail = findViewById(R.id.iv_thumbnail);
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
        videoInput = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        // The first entry of each list is the prompt the submit check rejects.
        languageSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, new String[]{"Course Language", "English", "Hindi"}));
        certificationSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, new String[]{"Certification", "Yes", "No"}));

        categorySpinner.setOnSpinnerItemClickListener(new CourseSpinnerSelectListener(activity));
        subCategorySpinner.setOnSpinnerItemClickListener(new CourseCategorySelectListener(activity));
        thumbnail.setOnClickListener(new CourseThumbnailPicker(activity));
        submit.setOnClickListener(new CourseAddSubmitListener(activity));

        ApiClient.getService().getLearningCategories().enqueue(new CategoryLoadCallback(activity));
    }

    /**
     * The picked thumbnail (request code 201) is copied into imageFile and previewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToFile(activity, data.getData(), "course_thumbnail.jpg");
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

    /**
     * Copies the content behind a picked Uri into the cache directory, so it can be sent as a
     * file part. Returns null when the content cannot be read.
     */
    public static File copyToFile(Context context, Uri uri, String name) {
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
