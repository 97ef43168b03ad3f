/*
 * Builds the learning home screen. It finds the views, hands this activity to listener classes for
 * each clickable tile, sets a layout manager on every list, and fills the sections through
 * asynchronous requests whose callbacks also receive this activity. A bottom bar sends each tab to
 * a dashboard, wishlist, login or chat screen, depending on whether a login flag is stored. The
 * drawer header holds course, product, category and language check boxes. Its Apply button
 * rebuilds the filter strings and opens AdvancedFilter only when both a category and a language
 * give text. Swipe-to-refresh repeats the same requests.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.AvailableCoursesButtonListener;
import app.learning.callbacks.CheckBoxTextHelper;
import app.learning.callbacks.FeaturedCoursesCallback;
import app.learning.callbacks.LearningOffersCallback;
import app.learning.callbacks.LearningUpcomingCoursesCallback;
import app.learning.callbacks.LearningVideosCallback;
import app.learning.callbacks.PopularCoursesCallback;
import app.learning.callbacks.PortfolioCallback;
import app.learning.callbacks.TopBannerCallback;
import app.learning.callbacks.TutorCommunityCallback;
import app.learning.callbacks.OpenAvailableCoursesClickListener;
import app.learning.callbacks.OpenAvailableCoursesFromHomeClickListener;
import app.learning.callbacks.OpenAvailableCoursesFromLearningButtonListener;
import app.learning.callbacks.OpenAvailableCoursesFromLearningClickListener;
import app.learning.callbacks.OpenCourseSearchingClickListener;
import app.learning.callbacks.OpenTopCategoryListener;
import app.learning.callbacks.OpenTutorCommunityClickListener;
import app.learning.callbacks.OpenTutorRegistrationListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;
import com.zalririx.vcec.utils.AppViewPager;
import com.roughike.bottombar.BottomBar;
import com.viewpagerindicator.CirclePageIndicator;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

/**
 * Fields are public, so any object given a reference to this activity can read and write them.
 * That includes the click listeners and request callbacks built in onCreate.
 */
public class LearningActivity extends BaseActivity {
    public CirclePageIndicator introIndicator, promoIndicator;
    public AppViewPager introPager, promoPager;
    /**
     * Filter strings are rebuilt in full on every Apply click. Each per-box field holds the
     * helper's text for a checked box or "" for an unchecked one. The combined fields are plain
     * concatenations of those pieces.
     */
    public String categoryFilters, languageFilters, courseFilter, productFilter, categoryFilter1, categoryFilter2, categoryFilter3,
            categoryFilter4, categoryFilter5, categoryFilter6, categoryFilter7,
            categoryFilter8, categoryFilter9, categoryFilter10, categoryFilter11, categoryFilter12, categoryFilter13,
            categoryFilter14, categoryFilter15, categoryFilter16, categoryFilter17, categoryFilter18, categoryFilter19, categoryFilter20,
            categoryFilter21, categoryFilter22, categoryFilter23, categoryFilter24, categoryFilter25, categoryFilter26, categoryFilter27,
            categoryFilter28, categoryFilter29, languageFilterHindi, languageFilterEnglish, languageFilterGujarati, languageFilterTamil,
            languageFilterTelugu, languageFilterMarathi;
    /**
     * Raw ArrayLists with no element type. onCreate creates each one before any request is sent,
     * so none is null when a callback runs.
     */
    public ArrayList upcomingItems, productItems, offerItems, communityItems, featuredItems, bannerItems, popularItems, modeItems, portfolioItems, pendingList;
    /**
     * Each list gets its layout manager in onCreate, before the section requests are sent.
     */
    public RecyclerView introList, modeList, featuredCoursesList, categoryList, communityList, portfolioList, recommendedList,
            newlyAddedList, reviewsList, upcomingList, videosList, trendingList, sviewingList;
    public ImageView recommendedImage, sviewingImage, filterImage, forYouImage, topCategoriesImage, featuredImage, teachSellImage, recentlyImage;
    public BottomBar bottomBar;
    /**
     * Another reference to this same activity, assigned first thing in onCreate and used as the
     * Glide context.
     */
    public LearningActivity selfActivity;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout recommendedContainer, upcomingContainer, viewingContainer,
            trendingContainer, expertContainer, offersContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls would
        // return null.
        setContentView(R.layout.activity_learning);
        selfActivity = LearningActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar installs the toolbar as the action bar, so getSupportActionBar on
        // the next lines returns it. The up arrow it shows is handled by onSupportNavigateUp.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ProgressBar progressBar = findViewById(R.id.progress);
        filterImage = findViewById(R.id.img_filter);
        introPager = findViewById(R.id.slide1);
        introIndicator = findViewById(R.id.indicator1);
        AppViewPager pager2 = findViewById(R.id.slide2);
        CirclePageIndicator indicator2 = findViewById(R.id.indicator2);
        promoPager = findViewById(R.id.slide3);
        promoIndicator = findViewById(R.id.indicator3);
        introList = findViewById(R.id.rv_intro);
        featuredCoursesList = findViewById(R.id.rv_featured_courses);
        categoryList = findViewById(R.id.rv_category);
        communityList = findViewById(R.id.rv_community);
        RecyclerView popularCoursesList = findViewById(R.id.rv_popular_courses);
        modeList = findViewById(R.id.rv_mode);
        portfolioList = findViewById(R.id.rv_portfolio);
        newlyAddedList = findViewById(R.id.rv_newadded);
        videosList = findViewById(R.id.rv_videos);
        recommendedList = findViewById(R.id.rv_recommended);
        upcomingList = findViewById(R.id.rv_upcoming);
        reviewsList = findViewById(R.id.rv_reviews);
        trendingList = findViewById(R.id.rv_trending);
        sviewingList = findViewById(R.id.rv_sviewing);
        refreshLayout = findViewById(R.id.swipeRefresh);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        RelativeLayout promoSlideLayout = findViewById(R.id.ll_slide);
        offersContainer = findViewById(R.id.ll_offers);
        RelativeLayout introLayout = findViewById(R.id.ll_intro);
        RelativeLayout searchContainer = findViewById(R.id.ll_search);
        // Each of these listeners is built with this activity, so it can start screens from it or
        // reach its public fields.
        searchContainer.setOnClickListener(new OpenCourseSearchingClickListener(this));
        featuredImage = findViewById(R.id.iv_featured);
        topCategoriesImage = findViewById(R.id.iv_topcategories);
        recommendedImage = findViewById(R.id.iv_recommended);
        sviewingImage = findViewById(R.id.iv_sviewing);
        forYouImage = findViewById(R.id.iv_for_you);
        recentlyImage = findViewById(R.id.iv_recently);
        teachSellImage = findViewById(R.id.iv_teach_sell);
        RelativeLayout becomeTutorLayout = findViewById(R.id.iv_become_tutor);
        // Loads a fixed remote banner into the teach-and-sell image. DiskCacheStrategy.ALL keeps
        // both the downloaded data and the resized result on disk, so later launches can skip the
        // download. centerCrop fills the view and trims any overflow.
        Glide.with(selfActivity).load("https://cdn.example/e-learning/public/banner/ic_become_tutor.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().into(teachSellImage);
        ImageView ivTutorCommunity = findViewById(R.id.iv_community);
        ivTutorCommunity.setOnClickListener(new OpenTutorCommunityClickListener(this));
        LinearLayout popularContainer = findViewById(R.id.ll_popular_course);
        LinearLayout featuredCoursesContainer = findViewById(R.id.ll_featured_course);
        recommendedContainer = findViewById(R.id.ll_recommended_courses);
        expertContainer = findViewById(R.id.ll_expert);
        upcomingContainer = findViewById(R.id.ll_upcoming);
        LinearLayout reviewContainer = findViewById(R.id.ll_student_say);
        LinearLayout newContainer = findViewById(R.id.ll_newley_added);
        trendingContainer = findViewById(R.id.ll_trending);
        viewingContainer = findViewById(R.id.ll_viewing);
        // The featured, for-you, recently, recommended and student-viewing images each get a
        // different listener class. Each one holds a reference to this activity.
        featuredImage.setOnClickListener(new OpenAvailableCoursesFromLearningClickListener(this));
        forYouImage.setOnClickListener(new OpenAvailableCoursesFromLearningButtonListener(this));
        recentlyImage.setOnClickListener(new OpenAvailableCoursesFromHomeClickListener(this));
        recommendedImage.setOnClickListener(new OpenAvailableCoursesClickListener(this));
        sviewingImage.setOnClickListener(new AvailableCoursesButtonListener(this));
        topCategoriesImage.setOnClickListener(new OpenTopCategoryListener(this));
        becomeTutorLayout.setOnClickListener(new OpenTutorRegistrationListener(this));
        bottomBar = findViewById(R.id.bottombar);
        bottomBar = findViewById(R.id.bottombar);
        // The "studentLogin" preferences are read at every tab selection. Only the presence of the
        // "isUserLogin" key is tested; its stored value is never read.
        SharedPreferences prefs = getSharedPreferences("studentLogin", MODE_PRIVATE);
        // The listener acts on the selected tab id. The home id does nothing, because the whole
        // body sits inside the tabId != R.id.home test.
        bottomBar.setOnTabSelectListener(tabId -> {
            if (tabId != R.id.home) {
                // Courses and account both open StudentDashboard for a logged-in user. Every
                // login-gated tab falls back to StudentLogin when the key is absent.
                if (tabId == R.id.courses) {
                    if (prefs.contains("isUserLogin")) {
                        startActivity(new Intent(LearningActivity.this, StudentDashboard.class));
                    } else {
                        startActivity(new Intent(LearningActivity.this, StudentLogin.class));
                    }
                }
                // Wishlist is the only tab that opens StudentWishlist, and only when the login key
                // exists.
                if (tabId == R.id.wishlist) {
                    if (prefs.contains("isUserLogin")) {
                        startActivity(new Intent(LearningActivity.this, StudentWishlist.class));
                    } else {
                        startActivity(new Intent(LearningActivity.this, StudentLogin.class));
                    }
                }
                if (tabId == R.id.account) {
                    if (prefs.contains("isUserLogin")) {
                        startActivity(new Intent(LearningActivity.this, StudentDashboard.class));
                    } else {
                        startActivity(new Intent(LearningActivity.this, StudentLogin.class));
                    }
                }
                // The help tab opens TutorLiveChat whether or not the login key is present.
                if (tabId == R.id.help) {
                    startActivity(new Intent(LearningActivity.this, TutorLiveChat.class));
                }
            }
        });
        new ArrayList<>();
        // These lists are all created before loadSections runs further down, so a callback never
        // finds a null list field.
        upcomingItems = new ArrayList<>();
        productItems = new ArrayList<>();
        new ArrayList<>();
        offerItems = new ArrayList<>();
        communityItems = new ArrayList<>();
        featuredItems = new ArrayList<>();
        bannerItems = new ArrayList<>();
        popularItems = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        modeItems = new ArrayList<>();
        communityItems = new ArrayList<>();
        portfolioItems = new ArrayList<>();
        pendingList = new ArrayList<>();
        new ArrayList<>();

        /* Linear View */
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, introList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, modeList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, featuredCoursesList);
        // The category list is a grid of 3 columns. The other lists in this block get a single
        // orientation through the FormFieldAppender helper.
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, communityList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, portfolioList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, recommendedList);
        // The videos list is the only vertical one; its items stack top to bottom.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, videosList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, upcomingList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, newlyAddedList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, reviewsList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, trendingList);
        // The student-viewing list is given its horizontal LinearLayoutManager directly (not
        // reversed), rather than through the helper.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        sviewingList.setLayoutManager(layoutManager);
        // The requests run asynchronously; the section callbacks fill the lists and views after
        // onCreate has returned.
        loadSections();
        // The refresh spinner uses the learning colour from resources. setColorSchemeColors takes
        // a resolved colour value, not a resource id.
        int color = this.getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        // Pulling to refresh sends fresh requests.
        refreshLayout.setOnRefreshListener(() -> {
            loadSections();
            // The spinner is cleared straight after enqueueing, so it does not track the requests'
            // completion.
            refreshLayout.setRefreshing(false);
        });
        // The filter drawer's check boxes and Apply button live in the navigation view's header,
        // so they are found through that header, not the activity.
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView view = findViewById(R.id.nav_view);
        // Index 0 is the first header view; the lookups below return null if the header lacks any
        // of these ids.
        View header = view.getHeaderView(0);
        Button btnApply = header.findViewById(R.id.btn_apply);
        final RelativeLayout relativeLayout = header.findViewById(R.id.relativeLayout);

        final CheckBox courseCheckBox = header.findViewById(R.id.course);
        final CheckBox productCheckBox = header.findViewById(R.id.product);
        final CheckBox ch1 = header.findViewById(R.id.ch1);
        final CheckBox ch2 = header.findViewById(R.id.ch2);
        final CheckBox ch3 = header.findViewById(R.id.ch3);
        final CheckBox ch4 = header.findViewById(R.id.ch4);
        final CheckBox ch5 = header.findViewById(R.id.ch5);
        final CheckBox ch6 = header.findViewById(R.id.ch6);
        final CheckBox ch7 = header.findViewById(R.id.ch7);
        final CheckBox ch8 = header.findViewById(R.id.ch8);
        final CheckBox ch9 = header.findViewById(R.id.ch9);
        final CheckBox ch10 = header.findViewById(R.id.ch10);
        final CheckBox ch11 = header.findViewById(R.id.ch11);
        final CheckBox ch12 = header.findViewById(R.id.ch12);
        final CheckBox ch13 = header.findViewById(R.id.ch13);
        final CheckBox ch14 = header.findViewById(R.id.ch14);
        final CheckBox ch15 = header.findViewById(R.id.ch15);
        final CheckBox ch16 = header.findViewById(R.id.ch16);
        final CheckBox ch17 = header.findViewById(R.id.ch17);
        final CheckBox ch18 = header.findViewById(R.id.ch18);
        final CheckBox ch19 = header.findViewById(R.id.ch19);
        final CheckBox ch20 = header.findViewById(R.id.ch20);
        final CheckBox ch21 = header.findViewById(R.id.ch21);
        final CheckBox ch22 = header.findViewById(R.id.ch22);
        final CheckBox ch23 = header.findViewById(R.id.ch23);
        final CheckBox ch24 = header.findViewById(R.id.ch24);
        final CheckBox ch25 = header.findViewById(R.id.ch25);
        final CheckBox ch26 = header.findViewById(R.id.ch26);
        final CheckBox ch27 = header.findViewById(R.id.ch27);
        final CheckBox ch28 = header.findViewById(R.id.ch28);
        final CheckBox ch29 = header.findViewById(R.id.ch29);
        final CheckBox language1 = header.findViewById(R.id.gujarati);
        final CheckBox language2 = header.findViewById(R.id.hindi);
        final CheckBox language3 = header.findViewById(R.id.english);
        final CheckBox language4 = header.findViewById(R.id.marathi);
        final CheckBox language5 = header.findViewById(R.id.tamil);
        final CheckBox language6 = header.findViewById(R.id.telugu);
        // On each Apply click every filter field is reassigned from the boxes' current state.
        // Clearing a box therefore removes its text from the next request.
        btnApply.setOnClickListener(v -> {
            // Course and product use fixed words instead of box text. Neither is required for the
            // drawer to open AdvancedFilter.
            if (courseCheckBox.isChecked()) {
                courseFilter = "Course";
            } else {
                courseFilter = "";
            }
            if (productCheckBox.isChecked()) {
                productFilter = "Product";
            } else {
                productFilter = "";
            }
            // A checked box stores whatever CheckBoxTextHelper returns for it, given a new builder
            // and "," as the separator. An unchecked box stores "". The same pattern repeats for
            // all 29 category boxes.
            if (ch1.isChecked()) {
                categoryFilter1 = CheckBoxTextHelper.appendCheckBoxText(ch1, new StringBuilder(), ",");
            } else {
                categoryFilter1 = "";
            }
            if (ch2.isChecked()) {
                categoryFilter2 = CheckBoxTextHelper.appendCheckBoxText(ch2, new StringBuilder(), ",");
            } else {
                categoryFilter2 = "";
            }
            if (ch3.isChecked()) {
                categoryFilter3 = CheckBoxTextHelper.appendCheckBoxText(ch3, new StringBuilder(), ",");
            } else {
                categoryFilter3 = "";
            }
            if (ch4.isChecked()) {
                categoryFilter4 = CheckBoxTextHelper.appendCheckBoxText(ch4, new StringBuilder(), ",");
            } else {
                categoryFilter4 = "";
            }
            if (ch5.isChecked()) {
                categoryFilter5 = CheckBoxTextHelper.appendCheckBoxText(ch5, new StringBuilder(), ",");
            } else {
                categoryFilter5 = "";
            }
            if (ch6.isChecked()) {
                categoryFilter6 = CheckBoxTextHelper.appendCheckBoxText(ch6, new StringBuilder(), ",");
            } else {
                categoryFilter6 = "";
            }
            if (ch7.isChecked()) {
                categoryFilter7 = CheckBoxTextHelper.appendCheckBoxText(ch7, new StringBuilder(), ",");
            } else {
                categoryFilter7 = "";
            }
            if (ch8.isChecked()) {
                categoryFilter8 = CheckBoxTextHelper.appendCheckBoxText(ch8, new StringBuilder(), ",");
            } else {
                categoryFilter8 = "";
            }
            if (ch9.isChecked()) {
                categoryFilter9 = CheckBoxTextHelper.appendCheckBoxText(ch9, new StringBuilder(), ",");
            } else {
                categoryFilter9 = "";
            }
            if (ch10.isChecked()) {
                categoryFilter10 = CheckBoxTextHelper.appendCheckBoxText(ch10, new StringBuilder(), ",");
            } else {
                categoryFilter10 = "";
            }
            if (ch11.isChecked()) {
                categoryFilter11 = CheckBoxTextHelper.appendCheckBoxText(ch11, new StringBuilder(), ",");
            } else {
                categoryFilter11 = "";
            }
            if (ch12.isChecked()) {
                categoryFilter12 = CheckBoxTextHelper.appendCheckBoxText(ch12, new StringBuilder(), ",");
            } else {
                categoryFilter12 = "";
            }
            if (ch13.isChecked()) {
                categoryFilter13 = CheckBoxTextHelper.appendCheckBoxText(ch13, new StringBuilder(), ",");
            } else {
                categoryFilter13 = "";
            }
            if (ch14.isChecked()) {
                categoryFilter14 = CheckBoxTextHelper.appendCheckBoxText(ch14, new StringBuilder(), ",");
            } else {
                categoryFilter14 = "";
            }
            if (ch15.isChecked()) {
                categoryFilter15 = CheckBoxTextHelper.appendCheckBoxText(ch15, new StringBuilder(), ",");
            } else {
                categoryFilter15 = "";
            }
            if (ch16.isChecked()) {
                categoryFilter16 = CheckBoxTextHelper.appendCheckBoxText(ch16, new StringBuilder(), ",");
            } else {
                categoryFilter16 = "";
            }
            if (ch17.isChecked()) {
                categoryFilter17 = CheckBoxTextHelper.appendCheckBoxText(ch17, new StringBuilder(), ",");
            } else {
                categoryFilter17 = "";
            }
            if (ch18.isChecked()) {
                categoryFilter18 = CheckBoxTextHelper.appendCheckBoxText(ch18, new StringBuilder(), ",");
            } else {
                categoryFilter18 = "";
            }
            if (ch19.isChecked()) {
                categoryFilter19 = CheckBoxTextHelper.appendCheckBoxText(ch19, new StringBuilder(), ",");
            } else {
                categoryFilter19 = "";
            }
            if (ch20.isChecked()) {
                categoryFilter20 = CheckBoxTextHelper.appendCheckBoxText(ch20, new StringBuilder(), ",");
            } else {
                categoryFilter20 = "";
            }
            if (ch21.isChecked()) {
                categoryFilter21 = CheckBoxTextHelper.appendCheckBoxText(ch21, new StringBuilder(), ",");
            } else {
                categoryFilter21 = "";
            }
            if (ch22.isChecked()) {
                categoryFilter22 = CheckBoxTextHelper.appendCheckBoxText(ch22, new StringBuilder(), ",");
            } else {
                categoryFilter22 = "";
            }
            if (ch23.isChecked()) {
                categoryFilter23 = CheckBoxTextHelper.appendCheckBoxText(ch23, new StringBuilder(), ",");
            } else {
                categoryFilter23 = "";
            }
            if (ch24.isChecked()) {
                categoryFilter24 = CheckBoxTextHelper.appendCheckBoxText(ch24, new StringBuilder(), ",");
            } else {
                categoryFilter24 = "";
            }
            if (ch25.isChecked()) {
                categoryFilter25 = CheckBoxTextHelper.appendCheckBoxText(ch25, new StringBuilder(), ",");
            } else {
                categoryFilter25 = "";
            }
            if (ch26.isChecked()) {
                categoryFilter26 = CheckBoxTextHelper.appendCheckBoxText(ch26, new StringBuilder(), ",");
            } else {
                categoryFilter26 = "";
            }
            if (ch27.isChecked()) {
                categoryFilter27 = CheckBoxTextHelper.appendCheckBoxText(ch27, new StringBuilder(), ",");
            } else {
                categoryFilter27 = "";
            }
            if (ch28.isChecked()) {
                categoryFilter28 = CheckBoxTextHelper.appendCheckBoxText(ch28, new StringBuilder(), ",");
            } else {
                categoryFilter28 = "";
            }
            if (ch29.isChecked()) {
                categoryFilter29 = CheckBoxTextHelper.appendCheckBoxText(ch29, new StringBuilder(), ",");
            } else {
                categoryFilter29 = "";
            }
            // The language boxes are read in the order Gujarati, Hindi, English, Marathi, Tamil,
            // Telugu. That order fixes where each piece sits in languageFilters.
            if (language1.isChecked()) {
                languageFilterGujarati = CheckBoxTextHelper.appendCheckBoxText(language1, new StringBuilder(), ",");
            } else {
                languageFilterGujarati = "";
            }
            if (language2.isChecked()) {
                languageFilterHindi = CheckBoxTextHelper.appendCheckBoxText(language2, new StringBuilder(), ",");
            } else {
                languageFilterHindi = "";
            }
            if (language3.isChecked()) {
                languageFilterEnglish = CheckBoxTextHelper.appendCheckBoxText(language3, new StringBuilder(), ",");
            } else {
                languageFilterEnglish = "";
            }
            if (language4.isChecked()) {
                languageFilterMarathi = CheckBoxTextHelper.appendCheckBoxText(language4, new StringBuilder(), ",");
            } else {
                languageFilterMarathi = "";
            }
            if (language5.isChecked()) {
                languageFilterTamil = CheckBoxTextHelper.appendCheckBoxText(language5, new StringBuilder(), ",");
            } else {
                languageFilterTamil = "";
            }
            if (language6.isChecked()) {
                languageFilterTelugu = CheckBoxTextHelper.appendCheckBoxText(language6, new StringBuilder(), ",");
            } else {
                languageFilterTelugu = "";
            }
            // The 29 category pieces are joined in box order with nothing added between them, so
            // any separator comes only from the helper. For example, with only ch3 and ch7 checked
            // the result is the helper text for ch3 followed directly by that for ch7.
            categoryFilters = categoryFilter1 + categoryFilter2 + categoryFilter3 + categoryFilter4 + categoryFilter5 + categoryFilter6 + categoryFilter7 + categoryFilter8 + categoryFilter9 + categoryFilter10
                    + categoryFilter11 + categoryFilter12 + categoryFilter13 + categoryFilter14 + categoryFilter15 + categoryFilter16 + categoryFilter17 + categoryFilter18 + categoryFilter19 + categoryFilter20
                    + categoryFilter21 + categoryFilter22 + categoryFilter23 + categoryFilter24 + categoryFilter25 + categoryFilter26 + categoryFilter27 + categoryFilter28 + categoryFilter29;
            // Joined like categoryFilters; it is "" exactly when every language piece is "".
            languageFilters = languageFilterGujarati + languageFilterHindi + languageFilterEnglish + languageFilterMarathi + languageFilterTamil + languageFilterTelugu;
            // Both strings must be non-empty. For example, with ch2 and Hindi checked both have
            // text and AdvancedFilter opens. With ch2 alone, languageFilters is "" and only the
            // snackbar appears.
            if (!categoryFilters.equals("") && !languageFilters.equals("")) {
                // All four values are passed as string extras under the keys course, product,
                // category and language. Course and product may be "".
                Intent intent = new Intent(LearningActivity.this, AdvancedFilter.class);
                intent.putExtra("course", courseFilter);
                intent.putExtra("product", productFilter);
                intent.putExtra("category", categoryFilters);
                intent.putExtra("language", languageFilters);
                startActivity(intent);
            } else {
                // The snackbar is anchored to the header's relative layout. No filter state is
                // reset, so the boxes keep their marks for the next attempt.
                Snackbar.make(relativeLayout, "Please apply required filter", Snackbar.LENGTH_LONG).show();
            }
        });

        // Tapping the filter image slides the drawer in from the start edge, showing the header
        // with the filter boxes.
        filterImage.setOnClickListener(new DrawerOpenListener(mDrawerLayout));
    }

    /**
     * One request per section; each callback fills its own list and views.
     */
    public final void loadSections() {
        // Each call enqueues its own request and returns at once. The eight requests can finish in
        // any order, and each callback handles only its own section. Calling this again, as
        // refresh does, sends a fresh set of eight.
        ApiClient.getInstance().getTopBanners().enqueue(new TopBannerCallback(this));
        ApiClient.getInstance().getLearningOffers().enqueue(new LearningOffersCallback(this));
        ApiClient.getInstance().getTutorCommunity().enqueue(new TutorCommunityCallback(this));
        ApiClient.getInstance().getPortfolio().enqueue(new PortfolioCallback(this));
        ApiClient.getInstance().getUpcomingCourses().enqueue(new LearningUpcomingCoursesCallback(this));
        ApiClient.getInstance().getPopularCourses().enqueue(new PopularCoursesCallback(this));
        // The student-viewing request is handled by FeaturedCoursesCallback.
        ApiClient.getInstance().getStudentViewingCourses().enqueue(new FeaturedCoursesCallback(this));
        ApiClient.getInstance().getLearningVideos().enqueue(new LearningVideosCallback(this));
    }

    /**
     * The toolbar's up arrow acts like the back button. Returning true reports the navigation as
     * handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        // This goes straight to the superclass back handling, so the override of onBackPressed
        // below is not part of this path.
        super.onBackPressed();
        return true;
    }

    /**
     * Only delegates to the superclass, so back behaves as the base activity defines it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
