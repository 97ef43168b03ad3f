/*
 * Builds the product-listing form on top of ListingForm's shared views, then hands every user
 * action to outside listener classes built around this activity. onCreate sets the layout first so
 * that bindListingViews can find the shared views. It then reads an optional listing type from the
 * intent and reads the teacher id from the stored account. Last, it binds the remaining fields and
 * listeners and queues the category request, whose reply goes to ProductCategoriesCallback. The
 * ids, the thumbnail part and the final amount are public so those listeners can reach them.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.tutor2.CourseSubmitClickListener;
import app.tutor2.PelmeRiaImageClickListener;
import app.tutor2.ProductCategoriesCallback;
import app.tutor2.ProductCategorySelectListener;
import app.tutor2.ProductIdSelectListener;
import okhttp3.MultipartBody;

/**
 * Form that lists a new product: thumbnail, product link, name, description, category,
 * sub-category, fees, discount, language, certification, hours, months, chapters and videos. The
 * product twin of TutorCourseAdd.
 */
public class PelmeRiaAdd extends ListingForm {
    /**
     * Reference to this activity, given to every listener and callback as their only handle on its
     * fields.
     */
    public PelmeRiaAdd self;
    public EditText titleInput, messageInput, feesInput, discountInput, hoursInput, monthInput, chapterInput, videoInput, linkInput;
    public RelativeLayout layout;
    public MultipartBody.Part thumbnailPart;
    public String teacherId;
    /** Selected category id. */
    public String selectedCategoryId = "";
    /** Selected sub-category id. */
    public String selectedSubCategoryId = "";
    /** Final amount (fees less the discount), set by CourseSubmitClickListener. */
    public String finalAmount;
    /** The listing type sent with the product: "Product" unless the intent says otherwise. */
    public String productType = "Product";

    /**
     * Every thumbnail picked here is copied to the same cache file name, so a later pick
     * overwrites the earlier copy.
     */
    public PelmeRiaAdd() {
        super("product_thumbnail.jpg");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindListingViews, or its findViewById calls would find
        // none of the shared views.
        setContentView(R.layout.activity_pelmeria_add);
        self = this;
        bindListingViews();
        Bundle extras = getIntent().getExtras();
        // The type is replaced only when the extra exists and is non-null; otherwise it stays
        // "Product".
        if (extras != null && extras.getString("course_listing_type") != null) {
            productType = extras.getString("course_listing_type");
        }
        teacherId = AccountStore.getInstance(self).getAccount().getTeacher_id();

        layout = findViewById(R.id.rv_layout);
        linkInput = findViewById(R.id.et_link);
        titleInput = findViewById(R.id.et_title);
        messageInput = findViewById(R.id.et_message);
        feesInput = findViewById(R.id.et_fees);
        discountInput = findViewById(R.id.et_discount);
        hoursInput = findViewById(R.id.et_hours);
        monthInput = findViewById(R.id.et_month);
        chapterInput = findViewById(R.id.et_chapter);
        videoInput = findViewById(R.id.et_video);
        Button submit = findViewById(R.id.btn_submit);

        // Category picks go to ProductCategorySelectListener and sub-category picks to
        // ProductIdSelectListener, each built around this activity.
        categorySpinner.setOnSpinnerItemClickListener(new ProductCategorySelectListener(self));
        subCategorySpinner.setOnSpinnerItemClickListener(new ProductIdSelectListener(self));
        thumbnail.setOnClickListener(new PelmeRiaImageClickListener(self));
        submit.setOnClickListener(new CourseSubmitClickListener(self));

        // The category request is queued last, after every view and listener is bound, so its
        // callback finds them in place.
        ApiClient.getService().getLearningCategories().enqueue(new ProductCategoriesCallback(self));
    }
}
