/*
 * Builds the home screen. It reads the stored account, binds the layout's views, picks one of four
 * navigation-drawer item groups by account type, and starts eight asynchronous API requests whose
 * callbacks receive this activity. Most state lives in public fields so the listener and callback
 * objects handed this activity can reach the lists, views and account values. For example, the
 * search classes fill searchResults and show or hide searchResultsList. Swipe-to-refresh reloads
 * the embedded page and repeats the same eight requests. Back presses close the drawer first;
 * otherwise a second press within three seconds is needed to finish.
 */
package com.zalririx.vcec.activities;

import adapters.SearchResultAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.authmodel.Account;
import com.zalririx.vcec.utils.AppViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import app.home.handlers.AffiliateCategoryCallback;
import app.home.handlers.AppsClickListener;
import app.home.handlers.AvailableCoursesClickListener;
import handlers.BrowseCategoryClickListener;
import handlers.BrowseRecommendedClickListener;
import app.home.handlers.CategoriesCallback;
import app.home.handlers.CollegesClickListener;
import app.home.handlers.ContactUsClickListener;
import app.home.handlers.CourseAssignmentClickListener;
import app.home.handlers.CourseDashboardButtonListener;
import app.home.handlers.CourseDashboardLinkListener;
import app.home.handlers.FaqClickListener;
import app.home.handlers.FeaturedCoursesCallback2;
import app.home.handlers.FeaturedCoursesClickListener;
import app.home.handlers.InstitutesClickListener;
import app.home.handlers.LargeSliderCallback;
import app.home.handlers.LearningOffersCallback;
import handlers.LiveSupportClickListener;
import handlers.LogoutClickListener;
import app.home.handlers.MainActivityClickListener;
import app.home.handlers.MainActivityClickListener2;
import app.home.handlers.NewAddedCoursesCallback;
import app.home.handlers.PermissionResultCallback;
import app.home.handlers.PrivacyPolicyClickListener;
import app.home.handlers.PurchaseHistoryClickListener;
import app.home.handlers.RecommendedCoursesCallback;
import handlers.ReferAndEarnClickListener;
import app.home.handlers.SchoolsClickListener;
import app.home.handlers.StudentLoginClickListener;
import app.home.handlers.StudentProfileCallback;
import app.home.handlers.StudentProfileClickListener;
import app.home.handlers.StudentWishlistClickListener;
import app.home.handlers.TutorCommunityCallback;
import app.home.handlers.TutorCommunityClickListener;
import app.home.handlers.TutorFollowerListClickListener;
import app.home.handlers.TutorSignupClickListener;
import app.home.handlers.WebsitesClickListener;
import app.home.handlers.YoutubeChannelsClickListener;

import util.FormFieldAppender;

import java.util.ArrayList;

import permissions.PermissionRequester;

import app.setup.AccountStore;
import app.setup.TermsDialog;

/**
 * Deprecation warnings are suppressed for the whole class because it calls several deprecated
 * platform APIs, such as the no-argument Handler constructor, getActiveNetworkInfo,
 * Resources.getColor(int) and setOnNavigationItemSelectedListener.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity {

    /**
     * Fields are public so the listener and callback classes built with this activity can read and
     * update them.
     */
    public AppViewPager slide3Pager;
    public CirclePageIndicator indicator3;
    public Toolbar toolbar;
    public RecyclerView tutorsList;
    /**
     * Raw ArrayList fields created empty in onCreate; being untyped, the compiler checks nothing
     * about what code adds to them.
     */
    public ArrayList largeSliderItems;
    public RecyclerView communityList;
    public ArrayList recommendedCourseItems;
    public RecyclerView recommendedList;
    public ArrayList recommendedItems;
    public RecyclerView categoryList,affiliateCategoryList;
    public ArrayList tutorCommunityItems,offerItems;
    public RecyclerView featuredList;
    public ArrayList learningCategoryItems;
    public ArrayList featuredCourseItems;
    public RecyclerView newlyAddedList;
    public ArrayList affiliateCategoryItems;
    public ArrayList newlyAddedCourseItems;
    public ArrayList studentProfiles;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout offersLayout;
    public ImageView becomeTutorImage;
    public DrawerLayout drawerLayout;
    /**
     * Copied from the stored account in onCreate and not read again elsewhere here. userType
     * selects the drawer group, and optionalStudentId holds the same id as studentId but is null
     * when that id is empty.
     */
    public String studentId, userName, userContact, optionalStudentId, userType;
    public TextView studentUsername, browseFeaturedText, browseRecommendedText, browseCategoryText, browseCommunityText;
    public View navHeaderView;
    public ImageView studentProfileImage, notificationImage;
    public AppViewPager largeSlidePager;
    public CirclePageIndicator slideIndicator;
    /**
     * Null until onCreate assigns this instance. The refresh listener and the WebViewClient reach
     * the activity through it.
     */
    public MainActivity activity = null;
    public LinearLayout recommendedCoursesLayout;
    public EditText searchInput;
    public ArrayList searchResults;
    public RecyclerView searchResultsList;
    public RelativeLayout resultsLayout;
    public WebView webView;
    /**
     * True during the three seconds after a first back press with the drawer closed; a second
     * press while it is true finishes the activity.
     */
    public Boolean exitPending = false;
    public static final int DEFAULT_FLAG = 0;
    public BottomNavigationView bottomNavigation;

    /**
     * Registration happens at construction because AndroidX only accepts registerForActivityResult
     * before the activity reaches the STARTED state. PermissionResultCallback is given this
     * activity and receives the result of a RequestPermission launch.
     */
    public MainActivity() {
        // registers the permission request result callback
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        PermissionResultCallback callback = new PermissionResultCallback(this);
        registerForActivityResult(contract, callback);
    }

    /**
     * Does nothing when READ_EXTERNAL_STORAGE is already granted. Otherwise context must be an
     * Activity, since it is cast to one. Below API 23 there is no rationale query, so the flag
     * stays false and the request path is taken.
     */
    public static void requestStoragePermission(Context context) {
        Activity activity;
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            activity = (Activity) context;
            boolean shouldShowRequestPermissionRationale = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
            }
            // The terms dialog appears only when the system reports that a rationale should be
            // shown. Otherwise the permission is requested under PermissionRequester.REQUEST_CODE.
            if (shouldShowRequestPermissionRationale) {
                TermsDialog.showTermsIfNeeded(context);
            } else {
                PermissionRequester.requestPermissions(PermissionRequester.REQUEST_CODE, activity, new String[]{permission});
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Assigned before any listener below that reads activity can run.
        this.activity = this;

        // setting status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The light-status-bar flag asks for dark status icons, which keeps them visible
            // against the white bar colour set next.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }
        TermsDialog.showTermsIfNeeded(this);

        // stored account data
        FirebaseAnalytics.getInstance(MainActivity.this);
        // Account values are read only here, in onCreate. The drawer group and the student profile
        // request below depend on them, so later changes to the stored account are not picked up
        // by this instance.
        Account account = AccountStore.getInstance(this).getAccount();
        String teacherId = account.getTeacher_id();
        studentId = account.getStudent_id();
        userName = account.getName();
        userContact = account.getContact();
        String userEmail = account.getEmail();
        String userProfileVerified = account.getProfile_verified();
        String userVerification = account.getVerification();
        userType = account.getType();
        notificationImage = findViewById(R.id.img_notification);
        ImageView recentlyDocument = findViewById(R.id.iv_recently);
        ImageView forYouDocument = findViewById(R.id.iv_for_you);
        becomeTutorImage = findViewById(R.id.iv_teach_sell);
        browseFeaturedText = findViewById(R.id.tv_browse_featured);
        browseRecommendedText = findViewById(R.id.tv_browse_recommended);
        browseCategoryText = findViewById(R.id.tv_browse_elearn_category);
        browseCommunityText = findViewById(R.id.tv_browse_community);
        // Each browse link gets its own listener object built with this activity.
        browseFeaturedText.setOnClickListener(new FeaturedCoursesClickListener(this));
        browseRecommendedText.setOnClickListener(new BrowseRecommendedClickListener(this));
        browseCategoryText.setOnClickListener(new BrowseCategoryClickListener(this));
        browseCommunityText.setOnClickListener(new TutorCommunityClickListener(this));
        // Glide keeps both the downloaded and the transformed banner in its disk cache
        // (DiskCacheStrategy.ALL), so later loads can skip the download. centerCrop fills the view
        // and trims whatever overflows.
        Glide.with(activity)
                .load("https://edu-portal.example/e-learning/public/banner/ic_become_tutor.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(becomeTutorImage);
        // A second read of the same stored student id. An empty id is turned into null so code
        // using optionalStudentId can test for a missing id with a null check.
        optionalStudentId = AccountStore.getInstance(this).getAccount().getStudent_id();
        if (optionalStudentId.equals("")) {
            optionalStudentId=null;
        }
        // The notification icon uses the same listener type as the drawer's wishlist item.
        notificationImage.setOnClickListener(new StudentWishlistClickListener(this));
        largeSlidePager = findViewById(R.id.slide_large);
        slideIndicator = findViewById(R.id.slide_indicator);
        AppViewPager slide1Pager = findViewById(R.id.slide1);
        CirclePageIndicator indicator1 = findViewById(R.id.indicator1);
        AppViewPager slide2Pager = findViewById(R.id.slide2);
        CirclePageIndicator indicator2 = findViewById(R.id.indicator2);
        slide3Pager = findViewById(R.id.slide3);
        indicator3 = findViewById(R.id.indicator3);
        AppViewPager slide4Pager = findViewById(R.id.slide4);
        CirclePageIndicator indicator4 = findViewById(R.id.indicator4);
        tutorsList = findViewById(R.id.rv_tutors);
        recommendedList = findViewById(R.id.rv_recommended);
        communityList = findViewById(R.id.rv_community);
        categoryList = findViewById(R.id.rv_category);
        affiliateCategoryList=findViewById(R.id.rv_affilliate_category);
        featuredList = findViewById(R.id.rv_feaured);
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        RelativeLayout searchLayout = findViewById(R.id.ll_search);
        LinearLayout tutorsLayout = findViewById(R.id.ll_tutors);
        LinearLayout expertLayout = findViewById(R.id.ll_expert);
        recommendedCoursesLayout = findViewById(R.id.ll_recommended_courses);
        LinearLayout reviewLayout = findViewById(R.id.ll_review);
        LinearLayout newlyAddedLayout = findViewById(R.id.ll_newley_added);
        LinearLayout nearYouLayout = findViewById(R.id.ll_near_you);
        LinearLayout productLayout = findViewById(R.id.ll_product);
        LinearLayout discoverAppsLayout = findViewById(R.id.ll_discover_apps);
        LinearLayout dealLayout = findViewById(R.id.ll_deal);
        LinearLayout topSearchLayout = findViewById(R.id.ll_top_search);
        offersLayout = findViewById(R.id.ll_offers);
        RelativeLayout becomeTutorLayout = findViewById(R.id.iv_become_tutor);
        LinearLayout helpLayout = findViewById(R.id.ll_help);
        becomeTutorLayout.setOnClickListener(new TutorSignupClickListener(this));
        helpLayout.setOnClickListener(new FaqClickListener(this));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Every list starts empty on each create, so nothing from an earlier instance carries
        // over.
        largeSliderItems = new ArrayList();
        recommendedItems = new ArrayList();
        recommendedCourseItems = new ArrayList();
        tutorCommunityItems = new ArrayList();
        offerItems = new ArrayList();
        learningCategoryItems = new ArrayList();
        featuredCourseItems = new ArrayList();
        affiliateCategoryItems = new ArrayList();
        newlyAddedCourseItems = new ArrayList();
        ArrayList productItems = new ArrayList();
        ArrayList appsItems = new ArrayList();
        ArrayList reviewItems = new ArrayList();
        ArrayList topSearchItems = new ArrayList();
        studentProfiles = new ArrayList();
        ArrayList offersItems = new ArrayList();
        searchResults = new ArrayList();
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, tutorsList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, recommendedList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, communityList);
        // Three-column grid: seven categories, for example, lay out as rows of 3, 3 and 1.
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        featuredList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newlyAddedList = findViewById(R.id.rv_newadded);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, newlyAddedList);
        // Same three-column grid as the learning categories.
        affiliateCategoryList.setLayoutManager(new GridLayoutManager(this, 3));
        resultsLayout = findViewById(R.id.rv_layout);
        searchInput = findViewById(R.id.et_search);
        searchResultsList = findViewById(R.id.list_view);
        // Search results stack vertically, unlike the horizontal home lists.
        searchResultsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shares the searchResults list with this activity. It is handed to
        // SearchTextWatcher, and only SearchResultCallback attaches it to searchResultsList, once
        // a search returns results.
        final SearchResultAdapter adapter = new SearchResultAdapter(MainActivity.this, searchResults);
        webView = findViewById(R.id.webview_part);
        // JavaScript is enabled so the page's own scripts can run inside the embedded view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // An app-side loadUrl does not go through shouldOverrideUrlLoading, so this first page
        // shows in place while the client set below handles later navigations.
        webView.loadUrl("https://edu-portal.example/featured-for-mobile");

        webView = findViewById(R.id.webview_part);
        // Every navigation the page starts is passed to AffilliatePreview, with the target in the
        // "url" extra. Returning true stops the WebView from loading it, so the embedded view
        // stays on its first page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(MainActivity.this.activity, AffilliatePreview.class);
                intent.putExtra("url", url);
                MainActivity.this.activity.startActivity(intent);
                return true;
            }
        });
        // The watcher gets both this activity and the adapter, so its callbacks can update the
        // shared results list and view.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, adapter));
        drawerLayout = findViewById(R.id.drawer_layout);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state; without it the indicator can show the wrong state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The drawer items live inside the first header view rather than a menu resource, so every
        // item is looked up through navHeaderView.
        navHeaderView = navigationView.getHeaderView(0);

        LinearLayout navTutorItems = navHeaderView.findViewById(R.id.ll_tutor);
        LinearLayout navStudentItems = navHeaderView.findViewById(R.id.ll_student);
        LinearLayout navGuestItems = navHeaderView.findViewById(R.id.ll_guest);
        LinearLayout navAffiliateItems = navHeaderView.findViewById(R.id.ll_affiliate);

        // Exactly one of the four groups stays visible. "Tutor", "Student" and "List Business"
        // each have their own, and any other value gets the guest group; the comparison is
        // case-sensitive, so "student" also lands there. Only the student and guest branches
        // attach click listeners.
        if (userType.equals("Tutor")) {
            navTutorItems.setVisibility(View.VISIBLE);
            navStudentItems.setVisibility(View.GONE);
            navAffiliateItems.setVisibility(View.GONE);
            navGuestItems.setVisibility(View.GONE);
        }
        else {
            if (userType.equals("Student")) {
                navTutorItems.setVisibility(View.GONE);
                navStudentItems.setVisibility(View.VISIBLE);
                navAffiliateItems.setVisibility(View.GONE);
                navGuestItems.setVisibility(View.GONE);

                studentUsername = navHeaderView.findViewById(R.id.tv_student_username);
                TextView studentContact = navHeaderView.findViewById(R.id.tv_student_contact);
                TextView studentProfile = navHeaderView.findViewById(R.id.tv_student_view_profile);
                studentProfileImage = navHeaderView.findViewById(R.id.img_student_profile);
                // The greeting is "Hi " followed directly by the stored name.
                studentUsername.setText("Hi "+userName);
                studentContact.setText(userContact);
                studentProfile.setOnClickListener(new StudentProfileClickListener(this));
                LinearLayout homeItem = navHeaderView.findViewById(R.id.ll_student_home);
                LinearLayout activeCourseItem = navHeaderView.findViewById(R.id.ll_student_active_course);
                LinearLayout notesItem = navHeaderView.findViewById(R.id.ll_student_notes);
                LinearLayout examItem = navHeaderView.findViewById(R.id.ll_student_exam);
                LinearLayout followersItem = navHeaderView.findViewById(R.id.ll_student_followers);
                LinearLayout wishlistItem = navHeaderView.findViewById(R.id.ll_student_wishlist);
                LinearLayout referEarnItem = navHeaderView.findViewById(R.id.ll_student_refer_earn);
                LinearLayout liveSupportItem = navHeaderView.findViewById(R.id.ll_student_live_support_team);
                LinearLayout privacyPolicyItem = navHeaderView.findViewById(R.id.ll_privacy);
                LinearLayout studentLogoutItem = navHeaderView.findViewById(R.id.ll_student_logout);
                LinearLayout purchaseHistoryItem = navHeaderView.findViewById(R.id.ll_purchase_history);
                purchaseHistoryItem.setOnClickListener(new PurchaseHistoryClickListener(this));
                homeItem.setOnClickListener(new MainActivityClickListener2(this));
                activeCourseItem.setOnClickListener(new CourseDashboardButtonListener(this));
                notesItem.setOnClickListener(new CourseAssignmentClickListener(this));
                examItem.setOnClickListener(new CourseDashboardLinkListener(this));
                followersItem.setOnClickListener(new TutorFollowerListClickListener(this));
                referEarnItem.setOnClickListener(new ReferAndEarnClickListener(this));
                wishlistItem.setOnClickListener(new StudentWishlistClickListener(this));
                liveSupportItem.setOnClickListener(new LiveSupportClickListener(this));
                studentLogoutItem.setOnClickListener(new LogoutClickListener(this));
                privacyPolicyItem.setOnClickListener(new PrivacyPolicyClickListener(this));
                // The profile is fetched with the studentId read above. StudentProfileCallback
                // gets this activity, whose studentUsername and studentProfileImage fields are
                // only assigned in this branch.
                ApiClient.getService().getStudentProfile(studentId).enqueue(new StudentProfileCallback(this));
            }
            else {
                if (userType.equals("List Business")) {
                    navTutorItems.setVisibility(View.GONE);
                    navStudentItems.setVisibility(View.GONE);
                    navGuestItems.setVisibility(View.GONE);
                    navAffiliateItems.setVisibility(View.VISIBLE);

                }else {
                    navTutorItems.setVisibility(View.GONE);
                    navStudentItems.setVisibility(View.GONE);
                    navAffiliateItems.setVisibility(View.GONE);
                    navGuestItems.setVisibility(View.VISIBLE);

                    TextView guestAccountCreate = navHeaderView.findViewById(R.id.tv_guest_account_create);
                    LinearLayout homeItem = navHeaderView.findViewById(R.id.ll_guest_home);
                    LinearLayout exploreItem = navHeaderView.findViewById(R.id.ll_student_explore_course);
                    LinearLayout tutorItem = navHeaderView.findViewById(R.id.ll_search_tutor);
                    LinearLayout schoolItem = navHeaderView.findViewById(R.id.ll_school);
                    LinearLayout collegeItem = navHeaderView.findViewById(R.id.ll_colleges);
                    LinearLayout instituteItem = navHeaderView.findViewById(R.id.ll_institute);
                    LinearLayout youtubeChannelItem = navHeaderView.findViewById(R.id.ll_youtube_channel);
                    LinearLayout websiteItem = navHeaderView.findViewById(R.id.ll_website);
                    LinearLayout appsItem = navHeaderView.findViewById(R.id.ll_apps);
                    LinearLayout guestUsItem = navHeaderView.findViewById(R.id.ll_guest_contact_us);
                    LinearLayout guestPrivacyPolicyItem = navHeaderView.findViewById(R.id.ll_guest_privacy);
                    guestPrivacyPolicyItem.setOnClickListener(new PrivacyPolicyClickListener(this));

                    guestAccountCreate.setOnClickListener(new StudentLoginClickListener(this));
                    homeItem.setOnClickListener(new MainActivityClickListener(this));
                    exploreItem.setOnClickListener(new AvailableCoursesClickListener(this));
                    tutorItem.setOnClickListener(new TutorCommunityClickListener(this));
                    schoolItem.setOnClickListener(new SchoolsClickListener(this));
                    collegeItem.setOnClickListener(new CollegesClickListener(this));
                    instituteItem.setOnClickListener(new InstitutesClickListener(this));
                    youtubeChannelItem.setOnClickListener(new YoutubeChannelsClickListener(this));
                    websiteItem.setOnClickListener(new WebsitesClickListener(this));
                    appsItem.setOnClickListener(new AppsClickListener(this));
                    guestUsItem.setOnClickListener(new ContactUsClickListener(this));
                }
            }
        }

        // Each enqueue returns at once. Retrofit on Android delivers the callbacks on the main
        // thread later, in whatever order the responses arrive.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getLargeSlider().enqueue(new LargeSliderCallback(this));

        ApiClient.getService().getFeaturedCourses().enqueue(new FeaturedCoursesCallback2(this));

        ApiClient.getService().getRecommendedCourses().enqueue(new RecommendedCoursesCallback(this));

        ApiClient.getService().getLearningCategories().enqueue(new CategoriesCallback(this));

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getAffiliateCategories().enqueue(new AffiliateCategoryCallback(this));

        ApiClient.getService().getTutorCommunity().enqueue(new TutorCommunityCallback(this));

        ApiClient.getService().getLearningOffers().enqueue(new LearningOffersCallback(this));

        ApiClient.getService().getNewlyAddedCourses().enqueue(new NewAddedCoursesCallback(this));
        // The colour resource is resolved to a colour value first, because setColorSchemeColors
        // takes colour values, not resource ids.
        int colourPrimary = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(colourPrimary);
        // The request list here repeats the one in onCreate; a section added to one list needs the
        // same call in the other to load on both create and refresh.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                webView.reload();
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getLargeSlider().enqueue(new LargeSliderCallback(activity));

                ApiClient.getService().getFeaturedCourses().enqueue(new FeaturedCoursesCallback2(activity));

                ApiClient.getService().getRecommendedCourses().enqueue(new RecommendedCoursesCallback(activity));

                ApiClient.getService().getLearningCategories().enqueue(new CategoriesCallback(activity));

                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getAffiliateCategories().enqueue(new AffiliateCategoryCallback(activity));

                ApiClient.getService().getTutorCommunity().enqueue(new TutorCommunityCallback(activity));

                ApiClient.getService().getLearningOffers().enqueue(new LearningOffersCallback(activity));

                ApiClient.getService().getNewlyAddedCourses().enqueue(new NewAddedCoursesCallback(activity));

                // The swipe spinner is turned off right after enqueueing, before any response
                // arrives, leaving progressBar as the only loading indicator.
                swipeRefresh.setRefreshing(false);
            }
        });
        // Connectivity is checked once per create, and refreshing does not check it again. With no
        // active network, getActiveNetworkInfo returns null, which counts as disconnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (!isConnected) {
            // Snackbar.make walks up from resultsLayout to a suitable parent to host the bar.
            Snackbar snackbar = Snackbar.make(resultsLayout, "Your connection is lost.", Snackbar.LENGTH_LONG);
            SnackbarDismissListener dismissListener = new SnackbarDismissListener(snackbar);
            // The "Dismiss" action runs a SnackbarDismissListener built for this snackbar.
            snackbar.setAction("Dismiss", dismissListener);
            snackbar.show();
        }

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener);
        // Selecting the home item runs bottomNavListener, whose true result marks the item as
        // selected.
        bottomNavigation.setSelectedItemId(R.id.home);
        BottomAppBar bottomAppBar = findViewById(R.id.bottomAppBar);
    }

    /**
     * Though written after onCreate, this field is initialized during construction, so it is
     * already set when onCreate registers it. It accepts every selection and takes no other
     * action.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    return true;
                }
            };

    @Override
    public final void onBackPressed() {
        // Closes an open start drawer first. Otherwise two presses within 3000 ms are needed: a
        // press at 0 s shows the toast and sets exitPending, and a press at 2 s finishes. A press
        // at 4 s finds the flag cleared at 3 s and shows the toast again.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (exitPending) {
                finish();
            } else {
                Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
                exitPending = true;
                // The no-argument Handler posts to the calling thread's looper, the main thread
                // here, so the reset runs on the same thread that reads exitPending.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        exitPending = false;
                    }
                };
                handler.postDelayed(runnable, 3000);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Only delegates to the superclass; being final, it cannot be overridden by subclasses.
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionRequester.REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission(activity);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
