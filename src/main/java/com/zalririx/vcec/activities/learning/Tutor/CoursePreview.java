/*
 * Shows a course's public preview. Course facts arrive as intent extras and are drawn straight
 * into the header, price and buy sections, and rows for empty certification, video, chapter or
 * month values are hidden. Six server requests then fetch the tutor profile, demo videos,
 * includes, covered topics, curriculum, FAQs and reviews, each queued with a callback that
 * receives this activity. The callbacks reach the views and lists through this activity's public
 * fields, so every list and RecyclerView must be set up before its request is queued. The buy
 * button's click listener depends on the listing type.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;
import com.zalririx.vcec.model.Learning.ReviewsItem;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.tutor2.CourseDemoVideoCallback;
import app.tutor2.CourseFaqCallback;
import app.tutor2.CourseReviewsCallback;
import app.tutor2.CourseTopicsCallback;
import app.tutor2.CourseTopicsCallback2;
import app.tutor2.CourseTopicsListCallback;
import app.tutor2.CoursePreviewLinkClickListener;
import app.tutor2.EmptyClickListener;
import app.tutor2.TutorProfileCallback2;

public class CoursePreview extends AppCompatActivity {

    /**
     * Holds a reference to the activity itself, assigned at the start of onCreate.
     */
    public CoursePreview activity;
            public TextView titleText;

            public String courseId;
            public String tutorId;
            public String courseName;
            public String coursePrice;
            public String courseDiscount;
            public String courseFinalAmount;
            public String courseDesc;
            public String courseThumbnail;
            public String courseCertification;
            public String courseMonth;
            public String courseChapter;
            public String courseVideo;
            public String courseListingType;
            public String productLink;
            public String status;
            public String videoId;
            public String videoThumbnail;

    public RelativeLayout rootLayout;
    public CardView includesCard,whatYouLearnCard,curriculumCard,faqCard,reviewCard,profileCard;
    public ImageView profileImage,thumbnailImage;

    public RecyclerView demoVideosList,includesList,coveringList,curriculumList,reviewsList,faqList;
    public LinearLayout videoLayout, chapterLayout, certificationLayout, monthLayout;
    public TextView courseByText, tutorNameText, expertInText, aboutTutorText, courseNameText, priceText, originalPriceText, descriptionText, certificateText;
    public TextView discountText, chapterText, videoText, monthText;
    public TextView topVideoText,tv_b_final_amount,tv_b_price1,tv_b_price2;

    public Button buyButton;

    public ArrayList<ReviewsItem> reviewItems;
    public ArrayList<CTopicData> includes, coveringTopics, curriculumTopics;
    public ArrayList<TutorProfileModelData> profileItems;
    public ArrayList<CourseFaqModelData> faqItems;
    public ArrayList<CourseDemoVideoModelData> demoVideoItems;
    // Set from the tutor profile; pendingValue is the company name.
    public String tutorName, pendingValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_preview);

        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.tv_title);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        // When there are no extras, every course field stays null. The later calls on
        // courseListingType, courseCertification, courseVideo, courseChapter and courseMonth then
        // throw NullPointerException, so callers must always send these keys.
        if (extras != null) {
            courseId = extras.getString("course_id");
            tutorId = extras.getString("tutor_id");
            courseName = extras.getString("course_name");
            coursePrice = extras.getString("course_price");
            courseDiscount = extras.getString("course_discount");
            courseFinalAmount = extras.getString("course_final_amount");
            courseDesc = extras.getString("course_desc");
            courseThumbnail = extras.getString("course_thumbnail");
            courseCertification = extras.getString("course_certification");
            courseMonth = extras.getString("course_month");
            courseChapter = extras.getString("course_chapter");
            courseVideo = extras.getString("course_video");
            // The value is read but not kept.
            extras.getString("course_selling_for");
            courseListingType = extras.getString("course_listing_type");
            productLink = extras.getString("product_link");
            status = extras.getString("status");

        }

        rootLayout = findViewById(R.id.rv_layout);

        includesCard = findViewById(R.id.cv_course_include);
        whatYouLearnCard = findViewById(R.id.cv_wyl);
        curriculumCard = findViewById(R.id.cv_curriculam);
        reviewCard = findViewById(R.id.cv_review);
        faqCard = findViewById(R.id.cv_faq);
        reviewCard = findViewById(R.id.cv_review);
        profileCard = findViewById(R.id.cv_profile);

        profileImage = findViewById(R.id.iv_profile);
        thumbnailImage = findViewById(R.id.iv_thumbnail);
        ImageView tick = findViewById(R.id.iv_tick);

        videoLayout = findViewById(R.id.ll_video);
        chapterLayout = findViewById(R.id.ll_chapter);
        certificationLayout = findViewById(R.id.ll_certification);
        monthLayout = findViewById(R.id.ll_month);

        demoVideosList = findViewById(R.id.rv_demo_videos);
        includesList = findViewById(R.id.rv_course_includes);
        coveringList = findViewById(R.id.rv_course_coveing);
        curriculumList = findViewById(R.id.rv_course_curriculam);
        reviewsList = findViewById(R.id.rv_course_reviews);
        faqList = findViewById(R.id.rv_course_faq);

        chapterText = findViewById(R.id.tv_chapter);
        videoText = findViewById(R.id.tv_video);
        topVideoText = findViewById(R.id.tv_top_video);
        monthText = findViewById(R.id.tv_month);

        courseByText = findViewById(R.id.tv_course_by);
        tutorNameText = findViewById(R.id.tv_tutor_name);
        expertInText = findViewById(R.id.expert_in);
        aboutTutorText = findViewById(R.id.about_tutor);
        courseNameText = findViewById(R.id.tv_course_name);
        priceText = findViewById(R.id.tv_price);
        originalPriceText = findViewById(R.id.tv_price1);
        discountText = findViewById(R.id.tv_discount);
        descriptionText = findViewById(R.id.tv_course_desc);
        certificateText = findViewById(R.id.tv_certificate);

        tv_b_final_amount = findViewById(R.id.tv_b_final_amount);
        tv_b_price1 = findViewById(R.id.tv_b_price1);
        tv_b_price2 = findViewById(R.id.tv_b_price2);

        // Strings are joined as they arrive, so a null extra shows as "null". For example, a final
        // amount of "799" with a price of "999" and a discount of "20" shows "₹ 799", "₹ 999" and
        // "20% OFF".
        tv_b_final_amount.setText("₹ " + courseFinalAmount) ;
        tv_b_price1.setText("₹ " + coursePrice);
        tv_b_price2.setText(courseDiscount + "% OFF");
        // setPaintFlags replaces the view's current paint flags with the strike-through flag
        // alone, not adding it to them.
        tv_b_price1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        buyButton = findViewById(R.id.btn_buy);

        // The comparison ignores case, so "course" or "COURSE" also takes this branch. Both
        // branches show the same label and differ only in the click listener.
        if(courseListingType.equalsIgnoreCase("Course")){
            buyButton.setText("Buy Now");
            buyButton.setOnClickListener(new EmptyClickListener());
        }else{
            buyButton.setText("Buy Now");
            // This listener is given the activity, so it can read fields such as productLink.
            buyButton.setOnClickListener(new CoursePreviewLinkClickListener(this));
        }

        // The toolbar title shows the status extra, not the course name.
        titleText.setText(status);
        courseNameText.setText(courseName);
        priceText.setText("₹" + courseFinalAmount);
        originalPriceText.setText("₹"+ coursePrice);
        originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        discountText.setText(courseDiscount + "% OFF");
        descriptionText.setText(courseDesc);
        // Only an empty string hides the row. A null value throws here, and a value made only of
        // spaces is still shown, for example as "Certification  ".
        if (courseCertification.equals("")) {
            certificationLayout.setVisibility(View.GONE);
        } else {
            certificateText.setText("Certification " + courseCertification);
        }

        // A non-empty count fills both the top text and the row text. For example, "12" becomes
        // "12 Videos" in both places.
        if (courseVideo.equals("")) {
            videoLayout.setVisibility(View.GONE);
        } else {
            topVideoText.setText(courseVideo + " Videos");
            videoText.setText(courseVideo + " Videos");
        }

        // For example, "5" shows "5 Chapter". The suffix is singular whatever the number.
        if (courseChapter.equals("")) {
            chapterLayout.setVisibility(View.GONE);
        } else {
            chapterText.setText(courseChapter + " Chapter");
        }

        // For example, "3" shows "3 Month". As with chapters, the suffix is singular whatever the
        // number.
        if (courseMonth.equals("")) {
            monthLayout.setVisibility(View.GONE);
        } else {
            monthText.setText(courseMonth + " Month");
        }

        // All lists are created before any request is queued, so a callback that runs later finds
        // them empty rather than null.
        reviewItems = new ArrayList<>();
        // These two lists are local and go out of scope when onCreate returns.
        ArrayList youtuberVideoId = new ArrayList<>();
        ArrayList thumbnails = new ArrayList<>();
        includes = new ArrayList<>();
        coveringTopics = new ArrayList<>();
        curriculumTopics = new ArrayList<>();
        profileItems = new ArrayList<>();
        faqItems = new ArrayList<>();
        demoVideoItems = new ArrayList<>();

        // The profile request uses tutorId, and every other request uses courseId. The requests
        // are independent, so their callbacks may finish in any order.
        ApiClient.getService().getTutorProfile(tutorId).enqueue(new TutorProfileCallback2(this));

        // Demo videos and reviews scroll horizontally, and the other lists scroll vertically. Each
        // layout manager is set before its data request is queued.
        demoVideosList.setLayoutManager(new LinearLayoutManager(CoursePreview.this,LinearLayoutManager.HORIZONTAL,false));
        ApiClient.getService().getCourseDemoVideo(courseId).enqueue(new CourseDemoVideoCallback(this));

        includesList.setLayoutManager(new LinearLayoutManager(CoursePreview.this, LinearLayoutManager.VERTICAL,false));
        ApiClient.getService().getCourseIncludes(courseId).enqueue(new CourseTopicsListCallback(this));

        coveringList.setLayoutManager(new LinearLayoutManager(CoursePreview.this,LinearLayoutManager.VERTICAL,false));
        ApiClient.getService().getCourseCoveringTopics(courseId).enqueue(new CourseTopicsCallback2(this));

        curriculumList.setLayoutManager(new LinearLayoutManager(CoursePreview.this,LinearLayoutManager.VERTICAL,false));
        ApiClient.getService().getCourseCurriculum(courseId).enqueue(new CourseTopicsCallback(this));

        faqList.setLayoutManager(new LinearLayoutManager(CoursePreview.this,LinearLayoutManager.VERTICAL,false));
        ApiClient.getService().getCourseFaqs(courseId).enqueue(new CourseFaqCallback(this));

        reviewsList.setLayoutManager(new LinearLayoutManager(CoursePreview.this,LinearLayoutManager.HORIZONTAL,false));
        ApiClient.getService().getCourseReviews(courseId).enqueue(new CourseReviewsCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply goes back, with no extra work.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
