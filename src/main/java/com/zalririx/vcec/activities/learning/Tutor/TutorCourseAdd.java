/*
 * Builds the new-course form on ListingForm's shared views and wires every action to an outside
 * listener built around this activity. onCreate sets the layout first so bindListingViews can find
 * the shared views. It then takes an optional listing type from the intent and reads the teacher
 * id from the stored account. Last, it binds the text fields and listeners and queues the category
 * request, whose reply goes to CategoryLoadCallback. The selected ids, the thumbnail part and the
 * final amount are public fields so those listeners can read and set them.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.tutor2.CategoryLoadCallback;
import app.tutor2.CourseAddSubmitListener;
import app.tutor2.CourseCategorySelectListener;
import app.tutor2.CourseSpinnerSelectListener;
import app.tutor2.CourseThumbnailPicker;
import okhttp3.MultipartBody;

/**
 * Form that creates a new course: thumbnail, name, description, category, sub-category, fees,
 * discount, language, certification, hours, months, chapters and videos.
 */
public class TutorCourseAdd extends ListingForm {
    /**
     * This activity, the handle every listener and callback receives.
     */
    public TutorCourseAdd activity;
    public EditText titleField, messageField, feesField, discountField, hoursField, monthField, chapterField, videoInput;
    public RelativeLayout layout;
    public MultipartBody.Part thumbnailPart;
    public String teacherId;
    /**
     * Both ids start as empty strings, not null, until a pick sets them.
     */
    public String selectedCategoryId = "";
    public String selectedSubCategoryId = "";
    /** Final amount (fees less the discount), set by CourseAddSubmitListener. */
    public String finalAmount;
    /** The listing type sent with the course: "Course" unless the intent says otherwise. */
    public String listingType = "Course";

    public TutorCourseAdd() {
        // Each pick is copied to the same cache name, so only the latest thumbnail copy is kept.
        super("course_thumbnail.jpg");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindListingViews, which looks the shared views up in this layout.
        setContentView(R.layout.activity_tutor_course_add);
        activity = this;
        bindListingViews();
        Bundle extras = getIntent().getExtras();
        // A missing or null extra keeps the default "Course".
        if (extras != null && extras.getString("course_listing_type") != null) {
            listingType = extras.getString("course_listing_type");
        }
        teacherId = AccountStore.getInstance(activity).getAccount().getTeacher_id();

        layout = findViewById(R.id.rv_layout);
        titleField = findViewById(R.id.et_title);
        messageField = findViewById(R.id.et_message);
        feesField = findViewById(R.id.et_fees);
        discountField = findViewById(R.id.et_discount);
        hoursField = findViewById(R.id.et_hours);
        monthField = findViewById(R.id.et_month);
        chapterField = findViewById(R.id.et_chapter);
        videoInput = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        // Category picks go to CourseSpinnerSelectListener, sub-category picks to
        // CourseCategorySelectListener.
        categorySpinner.setOnSpinnerItemClickListener(new CourseSpinnerSelectListener(activity));
        subCategorySpinner.setOnSpinnerItemClickListener(new CourseCategorySelectListener(activity));
        thumbnail.setOnClickListener(new CourseThumbnailPicker(activity));
        submit.setOnClickListener(new CourseAddSubmitListener(activity));

        // Queued after all views and listeners are bound, so CategoryLoadCallback finds them
        // ready.
        ApiClient.getService().getLearningCategories().enqueue(new CategoryLoadCallback(activity));
    }
}
