/*
 * Shows one course's detail page. onCreate takes the course's basic values from intent extras and
 * the signed-in student's id, fills the price, discount and course-length views, and picks the buy
 * button handlers. It then starts network requests whose callbacks each receive this activity and
 * fill its public lists and views. Those callback and listener classes share the public fields,
 * mainly studentId, courseId, tutorId, rootLayout and the lists. purchaseCourse and
 * registerCourseView send the buy and view-count requests when called, and the Razorpay
 * PaymentResultListener methods report gateway outcomes back here.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;

import app.api.ApiClient;
import callbacks.CourseDemoVideosCallback;
import app.learning.callbacks.CourseFaqCallback;
import app.learning.callbacks.CourseProductsCallback;
import app.learning.callbacks.CourseReviewsCallback;
import app.learning.callbacks.CourseTopicsCallback;
import app.learning.callbacks.CourseTopicsGridCallback;
import app.learning.callbacks.CourseTopicsListCallback;
import app.learning.callbacks.EmptyBottomSheetCallback;
import app.learning.callbacks.OpenAvailableCoursesFromDetailClickListener;
import app.learning.callbacks.PopularCoursesCallback2;
import app.learning.callbacks.TutorDashboardCallback;
import app.learning.callbacks.TutorProfileCallback2;
import app.learning.callbacks.WishlistAddCallback;
import app.learning.callbacks.CourseDetailCheckoutClickListener;
import app.learning.callbacks.CourseDetailEnrollClickListener;
import app.learning.callbacks.CourseDetailPromoClickListener;
import app.learning.callbacks.CourseDetailPurchaseClickListener;
import app.setup.AccountStore;
import base.BaseActivity;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

/**
 * Its fields are public because the separate callback and listener classes are handed this
 * activity and reach its views, lists and course values through it.
 */
public class CourseDetail extends BaseActivity implements PaymentResultListener {

    /**
     * Each list gets its layout manager in onCreate just before the request that feeds it is
     * enqueued.
     */
    public RecyclerView demoVideosList, curriculumList, reviewsList, faqList, similarList, productList, courseIncludesList, coveringList;


    public TextView tutorNameText, expertInText, aboutTutorText, profileViewText,
            chapterText, videoText, monthText, hoursText, priceText, priceStrikeText,
            bottomPriceText, bottomFinalAmountText, bottomDiscountText, discountText, courseByText,
            courseNameText, courseDescText, certificateText, titleText;

    public LinearLayout videoLayout, chapterLayout, monthLayout, certificationLayout, priceLayout, bottomPriceLayout;

    public ImageView thumbnailImage, profileImage, hoursIcon, cartImage, shareImage;

    public AppCompatButton buyNowButton, addToCartButton;
    public CardView reviewCard, profileCard, courseIncludeCard, curriculumCard, faqCard, whatYouLearnCard, similarCoursesCard;

    public Button buyButton;

    /**
     * Holds this same instance; registerCourseView takes the content resolver from it.
     */
    public CourseDetail activity;

    public BottomSheetBehavior bottomSheetBehavior;

    public RelativeLayout rootLayout;

    /**
     * Raw-typed lists, created empty in onCreate before any request is enqueued, so the callbacks
     * started there find a list to fill rather than null.
     */
    public ArrayList reviewItems, faqItems, demoVideoItems, similarItems, coveringItems, productItems, courseIncludeItems, curriculumTopicItems;
    public ArrayList<TutorProfileModelData> profileItems;
    public ArrayList<TutorDashboardCourseViewModelList> courseViewItems;

    /**
     * Course values arrive as strings from the intent extras, and studentId is null for a
     * signed-out user. viewCountCourseId is what registerCourseView sends, so it must be set
     * before that call.
     */
    public String studentId, courseId, tutorId, courseName, coursePrice, courseDiscount, courseFinalAmount, courseDescription, courseThumbnail, courseCertification,
            courseMonths, courseChapters, courseVideos, courseHours, listingType, viewCountCourseId, orderId, orderKey, tutorName, companyName;

    public FirebaseAnalytics firebaseAnalytics;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        activity = CourseDetail.this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleText = (TextView) findViewById(R.id.tv_title);
        setSupportActionBar(toolbar);

        // An empty student id is turned into null so the sign-in checks below only test for null;
        // with a null id, the cart and add-to-cart handlers open StudentLogin instead of calling
        // the API.
        studentId = AccountStore.getInstance(CourseDetail.this).getAccount().getStudent_id();
        if (studentId.equals("")) {
            studentId = null;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The launcher must supply these extras. coursePrice, courseDiscount, courseFinalAmount,
        // listingType, courseCertification, courseVideos, courseChapters and courseMonths are
        // dereferenced below without a null check; courseHours alone is checked for null.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            courseId = bundle.getString("course_id");
            tutorId = bundle.getString("tutor_id");
            courseName = bundle.getString("course_name");
            coursePrice = bundle.getString("course_price");
            courseDiscount = bundle.getString("course_discount");
            courseFinalAmount = bundle.getString("course_final_amount");
            courseDescription = bundle.getString("course_desc");
            courseThumbnail = bundle.getString("course_thumbnail");
            courseCertification = bundle.getString("course_certification");
            bundle.getString("course_mode");
            courseMonths = bundle.getString("course_month");
            courseChapters = bundle.getString("course_chapter");
            courseVideos = bundle.getString("course_video");
            courseHours = bundle.getString("course_hours");
            bundle.getString("course_selling_for");
            listingType = bundle.getString("course_listing_type");
            bundle.getString("product_link");


        }
        titleText.setText(courseName);

        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        bottomPriceLayout = (LinearLayout) findViewById(R.id.ll_price1);
        rootLayout = (RelativeLayout) findViewById(R.id.rv_layout);
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        videoLayout = (LinearLayout) findViewById(R.id.ll_video);
        chapterLayout = (LinearLayout) findViewById(R.id.ll_chapter);
        monthLayout = (LinearLayout) findViewById(R.id.ll_month);
        certificationLayout = (LinearLayout) findViewById(R.id.ll_certification);

        courseIncludeCard = (CardView) findViewById(R.id.cv_course_include);
        whatYouLearnCard = (CardView) findViewById(R.id.cv_wyl);
        curriculumCard = (CardView) findViewById(R.id.cv_curriculam);
        reviewCard = (CardView) findViewById(R.id.cv_review);
        faqCard = (CardView) findViewById(R.id.cv_faq);
        reviewCard = (CardView) findViewById(R.id.cv_review);
        profileCard = (CardView) findViewById(R.id.cv_profile);
        CardView studentViewingCard = (CardView) findViewById(R.id.cv_student_viewing);
        similarCoursesCard = (CardView) findViewById(R.id.cv_smililar_course);

        hoursIcon = (ImageView) findViewById(R.id.iv_hours);

        cartImage = (ImageView) findViewById(R.id.img_cart);
        shareImage = (ImageView) findViewById(R.id.img_share);
        profileImage = (ImageView) findViewById(R.id.iv_profile);
        thumbnailImage = (ImageView) findViewById(R.id.iv_thumbnail);
        ImageView tickImage = (ImageView) findViewById(R.id.iv_tick);
        ImageView upcomingImage = (ImageView) findViewById(R.id.iv_upcoming);

        demoVideosList = (RecyclerView) findViewById(R.id.rv_demo_videos);
        courseIncludesList = (RecyclerView) findViewById(R.id.rv_course_includes);
        coveringList = (RecyclerView) findViewById(R.id.rv_course_coveing);
        curriculumList = (RecyclerView) findViewById(R.id.rv_course_curriculam);
        reviewsList = (RecyclerView) findViewById(R.id.rv_course_reviews);
        faqList = (RecyclerView) findViewById(R.id.rv_course_faq);
        RecyclerView studentViewingList = (RecyclerView) findViewById(R.id.rv_sviewing);
        similarList = (RecyclerView) findViewById(R.id.rv_similar);
        productList = (RecyclerView) findViewById(R.id.rv_product);

        RelativeLayout bottomLayoutBottomSheet = (RelativeLayout) findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomLayoutBottomSheet);
        // The purchase bottom sheet starts hidden; EmptyBottomSheetCallback is attached to it
        // further down.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        chapterText = (TextView) findViewById(R.id.tv_chapter);
        videoText = (TextView) findViewById(R.id.tv_video);
        TextView videoTopText = (TextView) findViewById(R.id.tv_top_video);
        monthText = (TextView) findViewById(R.id.tv_month);
        hoursText = (TextView) findViewById(R.id.tv_hours);

        courseByText = (TextView) findViewById(R.id.tv_course_by);
        tutorNameText = (TextView) findViewById(R.id.tv_tutor_name);
        expertInText = (TextView) findViewById(R.id.expert_in);
        aboutTutorText = (TextView) findViewById(R.id.about_tutor);

        profileViewText = (TextView) findViewById(R.id.tv_total_profile_view);

        courseNameText = (TextView) findViewById(R.id.tv_course_name);
        priceText = (TextView) findViewById(R.id.tv_price);
        priceStrikeText = (TextView) findViewById(R.id.tv_price1);
        discountText = (TextView) findViewById(R.id.tv_discount);
        courseDescText = (TextView) findViewById(R.id.tv_course_desc);
        certificateText = (TextView) findViewById(R.id.tv_certificate);

        bottomFinalAmountText = (TextView) findViewById(R.id.tv_b_final_amount);
        bottomPriceText = (TextView) findViewById(R.id.tv_b_price1);
        bottomDiscountText = (TextView) findViewById(R.id.tv_b_price2);

        TextView browseSimilarText = (TextView) findViewById(R.id.tv_browse_similar);
        browseSimilarText.setOnClickListener(new OpenAvailableCoursesFromDetailClickListener(CourseDetail.this));
        bottomSheetBehavior.addBottomSheetCallback(new EmptyBottomSheetCallback());
        buyButton = (Button) findViewById(R.id.btn_buy);
        buyNowButton = (AppCompatButton) findViewById(R.id.pg_buy_now);

        // The amount is parsed as a double and floored to a whole rupee figure, so "499.99" shows
        // "₹ 499". Text that does not parse leaves both views as laid out, and the error is
        // swallowed.
        try {
            int finalAmount = (int) Math.floor(Double.parseDouble(courseFinalAmount));
            bottomFinalAmountText.setText("₹ " + finalAmount);
            priceText.setText("₹ " + finalAmount);
        } catch (NumberFormatException e) {

        }
        // Zero is detected by exact string match, so "0" hides both struck-through prices, but
        // "0.00" does not and would show "₹ 0" struck through.
        if (coursePrice.equals("0")) {
            bottomPriceText.setVisibility(View.GONE);
            priceStrikeText.setVisibility(View.GONE);
        } else {
            try {
                int price = (int) Math.floor(Double.parseDouble(coursePrice));
                bottomPriceText.setText("₹ " + price);
                // setPaintFlags replaces the view's paint flags with the strike-through flag
                // alone, giving a crossed-out original price next to the final amount.
                bottomPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                priceStrikeText.setText("₹ " + price);
                priceStrikeText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } catch (NumberFormatException e) {

            }
        }
        // Same exact match on "0" for the discount; a value like "12.5" is floored and shown as
        // "12%OFF".
        if (courseDiscount.equals("0")) {
            discountText.setVisibility(View.GONE);
            bottomDiscountText.setVisibility(View.GONE);
        } else {
            try {
                int discount = (int) Math.floor(Double.parseDouble(courseDiscount));
                discountText.setText(discount + "%OFF"); // set off as percent
                bottomDiscountText.setText(discount + "%OFF"); // set off as percent
            } catch (NumberFormatException e) {

            }
        }

        // A final amount of exactly "0" marks the course as free; the same test later hides both
        // price layouts and the add-to-cart button.
        if (courseFinalAmount.equalsIgnoreCase("0")) {
            buyButton.setText("Enroll for free");
            buyNowButton.setText("Enroll for free");
        } else {
            buyButton.setText("Buy Now");
            buyNowButton.setText("Buy Now");
        }

        // This is a case-sensitive match. Only a listing type of exactly "Course" gets the
        // purchase and enroll listeners; every other value, including "course", gets the checkout
        // and promo listeners.
        if (listingType.equals("Course")) {
            buyButton.setOnClickListener(new CourseDetailPurchaseClickListener(CourseDetail.this));
            buyNowButton.setOnClickListener(new CourseDetailEnrollClickListener(CourseDetail.this));

        } else {
            buyButton.setOnClickListener(new CourseDetailCheckoutClickListener(CourseDetail.this));
            buyNowButton.setOnClickListener(new CourseDetailPromoClickListener(CourseDetail.this));
        }

        courseNameText.setText(courseName);
        courseDescText.setText(courseDescription);


        // Empty strings hide the certification, video, chapter and month rows. A non-empty value
        // is shown with a fixed suffix, so "12" becomes "12 Videos".
        if (courseCertification.equals("")){
            certificationLayout.setVisibility(View.GONE);
        } else {
            certificateText.setText("Certification " + courseCertification);
        }
        if (courseVideos.equals("")){
            videoLayout.setVisibility(View.GONE);
        }else {
            videoText.setText(courseVideos + " Videos");
        }

        if (courseChapters.equals("")){
            chapterLayout.setVisibility(View.GONE);
        } else {
            chapterText.setText(courseChapters + " Chapter");
        }

        // Hours are hidden only when the extra is missing, not when it is empty, so an empty value
        // shows " hours".
        if(courseHours!=null) {
            hoursText.setText(courseHours + " hours");
        }else {
            hoursIcon.setVisibility(View.GONE);
            hoursText.setVisibility(View.GONE);
        }

        if (courseMonths.equals("")){
            monthLayout.setVisibility(View.GONE);
        } else {
            monthText.setText(courseMonths + " Month");
        }

        // Price layouts are set in both branches, so a paid course shows them whatever visibility
        // the layout file gives.
        if (courseFinalAmount.equalsIgnoreCase("0")) {
            priceLayout.setVisibility(View.GONE);
            bottomPriceLayout.setVisibility(View.GONE);

        } else {
            priceLayout.setVisibility(View.VISIBLE);
            bottomPriceLayout.setVisibility(View.VISIBLE);
        }

        reviewItems = new ArrayList();
        courseIncludeItems = new ArrayList();
        curriculumTopicItems = new ArrayList();
        productItems = new ArrayList();
        coveringItems = new ArrayList();
        profileItems = new ArrayList<>();
        faqItems = new ArrayList();
        demoVideoItems = new ArrayList();
        courseViewItems = new ArrayList<>();
        similarItems = new ArrayList();


        // TutorProfileCallback2 registers the view once the profile gives the tutor's id.
        ApiClient.service().getTutorProfile(tutorId).enqueue(new TutorProfileCallback2(CourseDetail.this));

        // Requests the tutor's total course views by tutorId. Like every request below, it runs in
        // parallel and its callback gets this activity, so results may arrive in any order.
        ApiClient.service().getTutorTotalCourseViews(tutorId).enqueue(new TutorDashboardCallback(CourseDetail.this));

        // Layout managers suit each section: demo videos, reviews and similar courses scroll
        // sideways; includes, covering topics, curriculum and FAQs stack vertically; products use
        // a two-column grid.
        demoVideosList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.HORIZONTAL, false));
        // Demo videos and the course sections after them are keyed on the courseId extra, while
        // the two requests above are keyed on tutorId.
        ApiClient.service().getCourseDemoVideo(courseId).enqueue(new CourseDemoVideosCallback(CourseDetail.this));

        courseIncludesList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.VERTICAL, false));
        ApiClient.service().getCourseIncludes(courseId).enqueue(new CourseTopicsListCallback(CourseDetail.this));

        coveringList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.VERTICAL, false));
        ApiClient.service().getCourseCoveringTopics(courseId).enqueue(new CourseTopicsGridCallback(CourseDetail.this));

        curriculumList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.VERTICAL, false));
        ApiClient.service().getCourseCurriculum(courseId).enqueue(new CourseTopicsCallback(CourseDetail.this));

        faqList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.VERTICAL, false));
        ApiClient.service().getCourseFaqs(courseId).enqueue(new CourseFaqCallback(CourseDetail.this));

        reviewsList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.service().getCourseReviews(courseId).enqueue(new CourseReviewsCallback(CourseDetail.this));

        similarList.setLayoutManager(new LinearLayoutManager(CourseDetail.this, LinearLayoutManager.HORIZONTAL, false));
        ApiClient.service().getSimilarCourses(courseId).enqueue(new PopularCoursesCallback2(CourseDetail.this));

        // The product request takes no course or tutor id, so this list is the same for every
        // course.
        productList.setLayoutManager(new GridLayoutManager(CourseDetail.this, 2));
        ApiClient.service().getProducts().enqueue(new CourseProductsCallback(CourseDetail.this));

        // The cart icon adds the course to the student's wishlist. studentId is read only in
        // onCreate, so after signing in from StudentLogin it stays null until the activity is
        // created again.
        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentId != null) {
                    ApiClient.service().addStudentWishlist(studentId, courseId).enqueue(new WishlistAddCallback(CourseDetail.this));
                } else {
                    Intent signUp = new Intent(CourseDetail.this, StudentLogin.class);
                    startActivity(signUp);
                }
            }
        });

        addToCartButton = (AppCompatButton) findViewById(R.id.pg_add_to_cart);

        // Free courses, meaning a final amount of exactly "0", have no add-to-cart button.
        if (courseFinalAmount.equalsIgnoreCase("0")) {
            addToCartButton.setVisibility(View.GONE);


        } else {
            addToCartButton.setVisibility(View.VISIBLE);
        }

        // Sends the same wishlist request as the cart icon, with the same signed-out fallback.
        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentId != null) {
                    ApiClient.service().addStudentWishlist(studentId, courseId).enqueue(new WishlistAddCallback(CourseDetail.this));
                } else {
                    Intent signUp = new Intent(CourseDetail.this, StudentLogin.class);
                    startActivity(signUp);
                }
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The link slug comes from the displayed name. "Java & Android" becomes
                // "Java-&-Android", then "Java-and-Android", and Uri.encode escapes anything left
                // that is not URL-safe.
                String nameTextString = courseNameText.getText().toString();
                final String shareMessage;
                String shareSubject;

                String shareCourseName = nameTextString.replace(" ", "-");
                shareCourseName = shareCourseName.replace("&", "and");

                // The course page address is built from courseId and the encoded slug, and it
                // becomes the deep link target given to the builder.
                String shortLink = "https://learning.example/e-learning/course/" + courseId + "/" + Uri.encode(shareCourseName);

                // Builds a dynamic link pointing at the course page
                com.google.firebase.dynamiclinks.DynamicLink.Builder dynamicLinkBuilder = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink();
                dynamicLinkBuilder.setLink(Uri.parse(shortLink));


                // buildDynamicLink assembles the long link locally from the builder's parameters,
                // with no network round trip before the share sheet opens.
                Uri deepLinkW = dynamicLinkBuilder.buildDynamicLink().getUri();

                String dynamicLink = String.valueOf(deepLinkW);


                shareSubject = "Brightpath Learning Hub";


                // The prices are the raw extra strings, not the floored figures shown on screen,
                // so "499.99" appears as received. The video and chapter lines are dropped when
                // null or empty, but the duration and certificate lines are included
                // unconditionally.
                shareMessage = "🚀 Exciting News! 🚀\n\n"
                        + "Hey! 👋 I'm currently exploring the \"" + courseNameText.getText().toString()
                        + "\" on Brightpath. "
                        + "Thought you might be interested too!\n\n"
                        + "💰 Special Offer:\n\n"
                        + "Discounted Price: ₹" + courseFinalAmount
                        + "\n"
                        + "Original Price: ₹" + coursePrice
                        + "\n"
                        + "🎁 This includes:\n\n"
                        + ((courseVideos != null && !courseVideos.isEmpty()) ?  "🎬 " + courseVideos + " Videos\n" : "")
                        + ((courseChapters != null && !courseChapters.isEmpty())? "📚 " + courseChapters + " Chapters\n" : "")
                        + "⏳ Duration: " + courseMonths + " month\n"
                        + "🏆 Completion Certificate: " + courseCertification + "📜\n"
                        + "🚀 Ready to join? Check out the details here: \n\n"
                        + "📲 Download the App: " +"https://play.google.com/store/apps/details?id=com.zalririx.vcec"+ "\n\n"
                        + "💻 Visit Our Website: " + dynamicLink + "\n\n"
                        + "Let's level up skills together! 💪✨";


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });





    }


    /**
     * Sends the buy request with the gateway name fixed as "RazorPay" and constant "" and "0" for
     * the last two arguments. studentId is passed as is, so a signed-out user sends null.
     * PurchaseCallback confirms and redirects when the reply's data is "1".
     */
    public final void purchaseCourse() {

        ApiClient.service().buyCourse(studentId, courseId, "RazorPay", "", "0").enqueue(new PurchaseCallback(CourseDetail.this));
    }

    /**
     * The device's ANDROID_ID identifies the viewer and is paired with viewCountCourseId; the
     * reply goes to CourseViewCountCallback, which holds no reference to this activity.
     */
    public final void registerCourseView() {

        String android_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiClient.service().addCourseViewCount(android_id, viewCountCourseId).enqueue(new CourseViewCountCallback());
    }

    @Override
    public final void onPaymentSuccess(String s) {
    }

    @Override
    public final void onPaymentError(int i, String s) {

        //code for payment error
        try {
            Snackbar.make(rootLayout, "Transaction cancel buy you!", Snackbar.LENGTH_LONG).show();
        } catch (Exception ex) {
            Log.e("GatewaySelection", "Exception in onPaymentError", ex);
        }
    }

    /**
     * Up in the toolbar behaves like the back key; returning true marks the navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(!this.isDestroyed()) {
            Glide.with(this.getApplicationContext()).pauseRequests();
        }
    }


}
