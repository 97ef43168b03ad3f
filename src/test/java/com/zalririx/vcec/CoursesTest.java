/*
 * Drives the course screens end to end against the test server's store. Each test launches
 * activities, waits for their lists to fill, and checks both what a tap starts and what lands in
 * the store. Small helpers find the clickable or editable view inside a row by a depth-first walk,
 * tap it, and return the intent it started. A test either inspects that intent or hands it to
 * launch to open the next screen. signIn writes the preferences the app reads, and each test that
 * calls it does so before launching the screen under test. The test that swaps the static payment
 * gateway restores it in a finally block.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.zalririx.vcec.activities.CourseSearchingUsingSearch;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.TutorCommunity;
import com.zalririx.vcec.activities.learning.AdvancedFilter;
import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.CourseSearching;
import com.zalririx.vcec.activities.learning.CoursesFromSubCategory;
import com.zalririx.vcec.activities.learning.FeaturedCourses;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.activities.learning.NewAdded;
import com.zalririx.vcec.activities.learning.RecommendedCourses;
import com.zalririx.vcec.activities.learning.StudentPromo;
import com.zalririx.vcec.activities.learning.TopCategory;
import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.activities.learning.UpcomingCouses;
import com.zalririx.vcec.activities.learning.Student.LearningCourses;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;
import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Courses: browse, search, filter, the course page, buying or enrolling, the wishlist, tutors. */
public class CoursesTest extends AppTest {

    /** Student Priya (id 1) signed in, as StudentLogin stores her. */
    private static void signIn() {
        // Writes two preference files. The account file holds the name, the user type and student
        // id 1, which the purchase, wishlist and follower rows checked below are keyed by. The
        // login file holds the flag. Without that flag, buy, wishlist and follow taps start
        // StudentLogin, as loggedOutBuyWishlistAndFollowOpenLogin shows.
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the values are in place before the next
        // launch reads them.
        app.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit().putString("name", "Priya Singh")
                .putString("type", "Student").putString("studentID", "1").commit();
        app.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();
    }

    /** The part of the row that takes a tap on it. */
    private static View tapTarget(View view) {
        // Walks depth-first, testing the parent before its children. A row with its own click
        // listener is returned itself; otherwise the first listening descendant in child order is
        // returned. The result is null when nothing in the subtree listens for clicks.
        if (view.hasOnClickListeners()) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for plain views, before
        // any cast is tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tapTarget(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row at that position. */
    private static View tapRow(RecyclerView list, int position) {
        // Returns the view that takes the tap, not the row itself; callers then click it through
        // opened or follow.
        return tapTarget(row(list, position));
    }

    /** Taps the view and launches the screen it opens, checking its class. */
    private static <T extends Activity> T follow(Activity from, View tap, Class<T> next) {
        tap.performClick();
        return follow(from, next);
    }

    /** Taps the view and gives what it started. */
    private static Intent opened(Activity from, View tap) {
        // idle lets the work queued by the click run before nextStarted reads what the activity
        // started. nextStarted gives null when nothing was started, which some tests assert.
        tap.performClick();
        idle();
        return nextStarted(from);
    }

    /** Opens the toolbar search and types the text into it. */
    private static void search(Activity activity, View searchView, String text) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The toolbar's search action must have shown the search view before text can go into it;
        // this fails fast if it did not.
        assertEquals(View.VISIBLE, searchView.getVisibility());
        // The search view is a container, so editIn finds its inner EditText to type into; idle
        // then lets the list react to the new text.
        editIn(searchView).setText(text);
        idle();
    }

    /**
     * Same depth-first walk as tapTarget, but it returns the first EditText in the subtree, or
     * null if there is none.
     */
    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What tapping that course in the newly added list starts: CourseDetail with its extras. */
    private static Intent courseIntent(String id) {
        // Finds a course's intent by tapping the six newly added rows in order until one carries
        // the wanted course_id. Callers thus get exactly the extras the list passes to
        // CourseDetail. An id not among those six ends in an AssertionError.
        RecyclerView list = launch(NewAdded.class, null).newList;
        // The loop below indexes rows 0 to 5, so it waits until all six are bound.
        waitFor(() -> count(list) == 6);
        for (int i = 0; i < 6; i++) {
            // The list's context is the NewAdded activity that owns it, and the intent started by
            // the tap is read from that activity.
            Intent intent = opened((Activity) list.getContext(), tapRow(list, i));
            if (intent.getStringExtra("course_id").equals(id)) {
                return intent;
            }
        }
        throw new AssertionError("no course " + id);
    }

    private static boolean has(String collection, String... fieldValues) {
        // fieldValues alternate field names and values. For example, has("purchases", "user_id",
        // "1", "course_id", "3") asks whether any purchase row matches both pairs.
        return !server().store().where(collection, fieldValues).isEmpty();
    }

    /**
     * Typing "android" into the home search box lists two matches. The first opens
     * CourseSearchingUsingSearch with the subcategory name in s_name. That screen, launched with
     * the same intent, lists the one course under it, and that course opens CourseDetail.
     */
    @Test
    public void homeLiveSearchOpensSubcategoryCoursesThenCourse() {
        MainActivity main = launch(MainActivity.class, null);
        main.searchInput.setText("android");
        waitFor(() -> count(main.searchResultsList) == 2);
        Intent hit = opened(main, tapRow(main.searchResultsList, 0));
        assertEquals(CourseSearchingUsingSearch.class.getName(), hit.getComponent().getClassName());
        assertEquals("Android Development", hit.getStringExtra("s_name"));
        CourseSearchingUsingSearch search = launch(CourseSearchingUsingSearch.class, hit);
        waitFor(() -> count(search.recyclerView) == 1);
        Intent course = opened(search, tapRow(search.recyclerView, 0));
        assertEquals(CourseDetail.class.getName(), course.getComponent().getClassName());
        assertEquals("Android App Development with Java", course.getStringExtra("course_name"));
    }

    /**
     * The four-letter "java" brings one result. Cutting the text to the two-letter "ja" both hides
     * the list and empties it, so a query that short is not searched and earlier results do not
     * linger.
     */
    @Test
    public void homeSearchNeedsThreeLetters() {
        MainActivity main = launch(MainActivity.class, null);
        main.searchInput.setText("java");
        waitFor(() -> count(main.searchResultsList) == 1);
        main.searchInput.setText("ja");
        idle();
        assertEquals(View.GONE, main.searchResultsList.getVisibility());
        assertEquals(0, count(main.searchResultsList));
    }

    /**
     * The wait joins every section count and the pager adapter into one condition, since the
     * screen's sections load separately. The video check taps the title view of the second row
     * rather than the row itself. The url extra then carries that video's stored value.
     */
    @Test
    public void learningHomeFillsItsSectionsAndOpensCourses() {
        LearningActivity home = launch(LearningActivity.class, null);
        waitFor(() -> count(home.sviewingList) == 6 && count(home.trendingList) == 6 && count(home.upcomingList) == 1
                && count(home.communityList) == 3 && count(home.portfolioList) == 2 && home.introPager.getAdapter() != null
                && count(home.videosList) == 2);
        assertEquals(2, home.introPager.getAdapter().getCount());
        Intent course = opened(home, tapRow(home.sviewingList, 0));
        assertEquals(CourseDetail.class.getName(), course.getComponent().getClassName());
        assertEquals("Android App Development with Java", course.getStringExtra("course_name"));
        Intent video = opened(home, row(home.videosList, 1).findViewById(R.id.tv_title));
        assertEquals("Xv7cLearn02", video.getStringExtra("url"));
    }

    /**
     * Browsing categories goes three levels deep. Row 1, Design, opens LearningSubCategory with
     * Design as its title. Its single subcategory opens CoursesFromSubCategory, whose categoryName
     * is the tapped subcategory, with two courses. The first of those opens its course page.
     */
    @Test
    public void categoriesLeadToSubcategoriesAndTheirCourses() {
        MainActivity main = launch(MainActivity.class, null);
        TopCategory top = follow(main, main.findViewById(R.id.tv_browse_elearn_category), TopCategory.class);
        waitFor(() -> count(top.categoryList) == 3);
        LearningSubCategory design = follow(top, tapRow(top.categoryList, 1), LearningSubCategory.class);
        assertEquals("Design", design.getSupportActionBar().getTitle());
        waitFor(() -> count(design.categoryList) == 1);
        CoursesFromSubCategory courses = follow(design, tapRow(design.categoryList, 0), CoursesFromSubCategory.class);
        assertEquals("Graphic Design", courses.categoryName);
        waitFor(() -> count(courses.coursesList) == 2);
        Intent course = opened(courses, tapRow(courses.coursesList, 0));
        assertEquals("Graphic Design with Free Tools", course.getStringExtra("course_name"));
    }

    /**
     * Each course list screen is either followed from its home link or launched directly. Each
     * waits for its fixed row count and checks the course name a tap passes on. The upcoming list
     * also checks the course_id extra, so a course shown as upcoming still opens a normal
     * CourseDetail.
     */
    @Test
    public void courseListsShowTheirCoursesAndOpenThem() {
        MainActivity main = launch(MainActivity.class, null);
        FeaturedCourses featured = follow(main, main.findViewById(R.id.tv_browse_featured), FeaturedCourses.class);
        waitFor(() -> count(featured.featuredList) == 2);
        assertEquals("Class 10 Mathematics", opened(featured, tapRow(featured.featuredList, 1)).getStringExtra("course_name"));
        RecommendedCourses recommended = launch(RecommendedCourses.class, null);
        waitFor(() -> count(recommended.recommendedList) == 2);
        assertEquals("Web Development Basics", opened(recommended, tapRow(recommended.recommendedList, 0)).getStringExtra("course_name"));
        NewAdded added = launch(NewAdded.class, null);
        waitFor(() -> count(added.newList) == 6);
        assertEquals("Android UI Design Kit", opened(added, tapRow(added.newList, 0)).getStringExtra("course_name"));
        UpcomingCouses upcoming = launch(UpcomingCouses.class, null);
        waitFor(() -> count(upcoming.courseList) == 1);
        Intent course = opened(upcoming, tapRow(upcoming.courseList, 0));
        assertEquals(CourseDetail.class.getName(), course.getComponent().getClassName());
        assertEquals("Spoken English in 30 Days", course.getStringExtra("course_name"));
        assertEquals("5", course.getStringExtra("course_id"));
    }

    /**
     * There are six courses and four categories. Ticking Programming alone gives 2 courses, and
     * Programming together with Hindi gives 1. So a box from the category list and one from the
     * language list must both match.
     */
    @Test
    public void availableCoursesNarrowByCategoryAndLanguage() {
        AvailableCourses all = launch(AvailableCourses.class, null);
        waitFor(() -> count(all.courseList) == 6 && count(all.categoryList) == 4);
        CheckBox programming = row(all.categoryList, 0).findViewById(R.id.chk_cat);
        assertEquals("Programming", programming.getText().toString());
        programming.performClick();
        waitFor(() -> count(all.courseList) == 2);
        CheckBox hindi = row(all.languageList, 1).findViewById(R.id.chk_language);
        hindi.performClick();
        waitFor(() -> count(all.courseList) == 1);
        assertEquals("Web Development Basics", all.courses.get(0).getCourse_name());
        programming.performClick();
        waitFor(() -> count(all.courseList) == 6);
        hindi.performClick();
        waitFor(() -> count(all.courseList) == 6);
        // Unchecking one of two boxes filters on the one left.
        programming.performClick();
        waitFor(() -> count(all.courseList) == 2);
        // Within the category list, boxes add up as either-or. Programming's 2 plus Design's 2
        // gives 4, dropping Programming leaves Design's 2, and dropping Design too returns all 6.
        CheckBox design = row(all.categoryList, 1).findViewById(R.id.chk_cat);
        design.performClick();
        waitFor(() -> count(all.courseList) == 4);
        programming.performClick();
        waitFor(() -> count(all.courseList) == 2);
        design.performClick();
        waitFor(() -> count(all.courseList) == 6);
        // Languages work the same way. English alone gives 4, adding Hindi gives all 6, and
        // dropping English leaves Hindi's 2, of which 1 is the Programming course seen above.
        CheckBox english = row(all.languageList, 2).findViewById(R.id.chk_language);
        english.performClick();
        waitFor(() -> count(all.courseList) == 4);
        hindi.performClick();
        waitFor(() -> count(all.courseList) == 6);
        english.performClick();
        waitFor(() -> count(all.courseList) == 2);
    }

    /**
     * The drawer's apply button needs both a category and a language. With only a category ticked
     * it starts nothing and shows a snackbar. Once English is also ticked, it starts
     * AdvancedFilter with each choice as text followed by a comma.
     */
    @Test
    public void drawerFilterNeedsCategoryAndLanguageThenListsMatches() {
        LearningActivity home = launch(LearningActivity.class, null);
        View drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        CheckBox category = drawer.findViewById(R.id.ch2);
        category.performClick();
        drawer.findViewById(R.id.btn_apply).performClick();
        idle();
        assertNull(nextStarted(home));
        assertEquals("Please apply required filter", snackbar(home));
        drawer.findViewById(R.id.english).performClick();
        Intent apply = opened(home, drawer.findViewById(R.id.btn_apply));
        assertEquals(AdvancedFilter.class.getName(), apply.getComponent().getClassName());
        assertEquals(category.getText() + ",", apply.getStringExtra("category"));
        assertEquals("English,", apply.getStringExtra("language"));
        // AdvancedFilter is launched with a hand-built intent in the same comma-terminated form,
        // with empty course and product extras and the Design category. With English, that yields
        // two courses.
        AdvancedFilter filter = launch(AdvancedFilter.class, new Intent().putExtra("course", "").putExtra("product", "")
                .putExtra("category", "Design,").putExtra("language", "English,"));
        waitFor(() -> count(filter.upcomingCoursesList) == 2);
        assertEquals("Graphic Design with Free Tools", opened(filter, tapRow(filter.upcomingCoursesList, 0)).getStringExtra("course_name"));
    }

    @Test
    public void courseSearchMatchesNameOrTutorAndOpensCourse() {
        LearningActivity home = launch(LearningActivity.class, null);
        // The search screen first loads its full lists, four categories and six courses, before
        // any text is typed.
        CourseSearching searching = follow(home, home.findViewById(R.id.ll_search), CourseSearching.class);
        waitFor(() -> count(searching.categoryList) == 4 && count(searching.coursesList) == 6);
        // The search view filters the loaded course list in place. "design" leaves 2, "chemistry"
        // leaves none, and a tutor's first name finds that tutor's course, so tutor names are
        // searched as well as course names.
        search(searching, searching.searchView, "design");
        assertEquals(View.VISIBLE, searching.coursesList.getVisibility());
        assertEquals(2, count(searching.coursesList));
        editIn(searching.searchView).setText("chemistry");
        idle();
        assertEquals(0, count(searching.coursesList));
        editIn(searching.searchView).setText("Rahul");
        idle();
        assertEquals("Class 10 Mathematics", opened(searching, tapRow(searching.coursesList, 0)).getStringExtra("course_name"));
    }

    @Test
    public void coursePageShowsItsSectionsCountsTheViewAndShares() {
        CourseDetail page = launch(CourseDetail.class, courseIntent("1"));
        // Besides the page's eight lists, the wait covers the store's course_views rows for tutor
        // 1 reaching 3. Loading this course page is what the test expects to bring that count up,
        // before any text is checked.
        waitFor(() -> count(page.courseIncludesList) == 2 && count(page.coveringList) == 3 && count(page.curriculumList) == 3
                && count(page.faqList) == 2 && count(page.reviewsList) == 2 && count(page.demoVideosList) == 1
                && count(page.similarList) == 1 && count(page.productList) == 4 && server().store().where("course_views", "tutor_id", "1").size() == 3);
        assertEquals("Asha Verma", page.tutorNameText.getText().toString());
        assertEquals("By Asha Code School", page.courseByText.getText().toString());
        // The price is shown as the rupee sign, a space, and the course's final amount.
        assertEquals("₹ 2999", page.priceText.getText().toString());
        assertTrue(page.profileViewText.getText().toString().endsWith(" Course View"));
        // Sharing wraps a plain-text intent in a chooser. The inner intent is read back from
        // EXTRA_INTENT, and its text must contain the course name in double quotes.
        Intent share = opened(page, page.shareImage);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("\"Android App Development with Java\""));
    }

    @Test
    public void loggedOutBuyWishlistAndFollowOpenLogin() {
        // Without signIn, the buy button, the cart icon and the tutor's follow button each start
        // StudentLogin.
        CourseDetail page = launch(CourseDetail.class, courseIntent("4"));
        assertEquals(StudentLogin.class.getName(), opened(page, page.buyButton).getComponent().getClassName());
        assertEquals(StudentLogin.class.getName(), opened(page, page.cartImage).getComponent().getClassName());
        TutorProfileSection tutor = launch(TutorProfileSection.class, new Intent().putExtra("tutor_id", "3"));
        // The follow button shows only after the profile has loaded, so the test waits for it to
        // be visible and for a non-empty tutor name.
        waitFor(() -> tutor.followView.getVisibility() == View.VISIBLE && tutor.tutorNameView.length() > 0);
        assertEquals(StudentLogin.class.getName(), opened(tutor, tutor.followView).getComponent().getClassName());
        // The redirected follow tap must also leave the store without any follower row for tutor
        // 3.
        assertFalse(has("followers", "tutor_id", "3"));
    }

    @Test
    public void freeCourseEnrolsAtOnceAndOpensMyCourses() {
        signIn();
        // Course 3 is free. Its button reads "Enroll for free", and a tap records the purchase
        // straight away with no promo or payment step. It then shows a success snackbar and opens
        // LearningCourses.
        CourseDetail page = launch(CourseDetail.class, courseIntent("3"));
        assertEquals("Enroll for free", page.buyButton.getText().toString());
        page.buyButton.performClick();
        waitFor(() -> has("purchases", "user_id", "1", "course_id", "3"));
        assertTrue(snackbar(page).startsWith("Your transaction successfully completed"));
        started(page, LearningCourses.class);
    }

    @Test
    public void paidCourseTakesPromoCodeAndPaymentThenBuys() {
        signIn();
        CourseDetail page = launch(CourseDetail.class, courseIntent("4"));
        // Course 4 is paid, so buying opens StudentPromo, which carries the final amount of 1999
        // as text.
        StudentPromo promo = follow(page, page.buyButton, StudentPromo.class);
        assertEquals("1999", promo.courseAmount);
        List<JSONObject> checkouts = new ArrayList<>();
        // Checkout.gateway is static. The test swaps in a lambda that records the options passed
        // to checkout and at once reports success to the activity, which must be a
        // PaymentResultListener.
        Checkout.gateway = (activity, options) -> {
            checkouts.add(options);
            ((PaymentResultListener) activity).onPaymentSuccess("pay_test_1");
        };
        try {
            promo.codeInput.setText("NEHA25");
            promo.submitButton.performClick();
            waitFor(() -> has("purchases", "user_id", "1", "course_id", "4"));
        } finally {
            // Restoring UNPAID in finally keeps the fake gateway from reaching later tests even
            // when the wait fails.
            Checkout.gateway = Checkout.UNPAID;
        }
        // Worked numbers: the final amount 1999 with this code becomes a transaction of 1499.25,
        // three quarters of 1999. The gateway receives 100 times that, 149925.
        assertEquals(149925.0, checkouts.get(0).optDouble("amount"), 0.01);
        JsonObject bought = server().store().find("purchases", "user_id", "1", "course_id", "4");
        // The purchase row keeps the promo code in tutorcode and the discounted amount as text.
        assertEquals("NEHA25", bought.get("tutorcode").getAsString());
        assertEquals("1499.25", bought.get("tran_amount").getAsString());
        assertTrue(snackbar(promo).startsWith("Your transaction successfully completed"));
        started(promo, LearningCourses.class);
    }

    @Test
    public void promoCodeMustBeGivenValidAndCurrentAndUnpaidBuysNothing() {
        signIn();
        StudentPromo promo = launch(StudentPromo.class, new Intent().putExtra("course_id", "4").putExtra("course_final_amount", "1999"));
        // Three rejections come in order. An empty field sets an error on the input itself, while
        // an unknown code and an expired code each show their own snackbar.
        promo.submitButton.performClick();
        assertEquals("Please enter your valid code", promo.codeInput.getError().toString());
        promo.codeInput.setText("NEHA99");
        promo.submitButton.performClick();
        assertEquals("Invalid promo code please enter correct code", snackbar(promo));
        promo.codeInput.setText("NEHAOLD");
        promo.submitButton.performClick();
        assertEquals("Your promo code is expired", snackbar(promo));
        // Skipping the code goes to payment with the gateway still at Checkout.UNPAID, which ends
        // in the cancel message. idle then lets pending work finish before checking that there is
        // no purchase and nothing was started.
        promo.skipView.performClick();
        assertEquals("Transaction cancel buy you!", snackbar(promo));
        idle();
        assertFalse(has("purchases", "course_id", "4"));
        assertNull(nextStarted(promo));
    }

    @Test
    public void wishlistAddsFromCoursePageListsRemovesAndOpens() {
        signIn();
        CourseDetail page = launch(CourseDetail.class, courseIntent("4"));
        // The first tap on the cart icon adds course 4 to the wishlist. The second is refused as a
        // duplicate instead of adding another row.
        page.cartImage.performClick();
        assertEquals("Course added to your cart", snackbar(page));
        page.cartImage.performClick();
        assertEquals("Course already added to your cart", snackbar(page));
        MainActivity main = launch(MainActivity.class, null);
        StudentWishlist wishlist = follow(main, main.findViewById(R.id.img_notification), StudentWishlist.class);
        // The list shows two rows: course 4 just added, and course 2 already stored, which sits at
        // row 0 and is removed by its button.
        waitFor(() -> count(wishlist.wishlistView) == 2);
        row(wishlist.wishlistView, 0).findViewById(R.id.img_remove).performClick();
        waitFor(() -> count(wishlist.wishlistView) == 1);
        assertFalse(has("wishlist", "user_id", "1", "course_id", "2"));
        Intent course = opened(wishlist, row(wishlist.wishlistView, 0).findViewById(R.id.rv_layout));
        assertEquals(CourseDetail.class.getName(), course.getComponent().getClassName());
        assertEquals("Graphic Design with Free Tools", course.getStringExtra("course_name"));

        // A removal tapped on a row not yet rebound after an earlier removal takes its own course.
        server().store().insert("wishlist", Map.of("user_id", "1", "course_id", "3"));
        server().store().insert("wishlist", Map.of("user_id", "1", "course_id", "5"));
        StudentWishlist again = launch(StudentWishlist.class, null);
        waitFor(() -> count(again.wishlistView) == 3);
        String kept = ((TextView) row(again.wishlistView, 2).findViewById(R.id.tv_course_name)).getText().toString();
        // Both remove buttons are taken before any removal. The second click therefore hits a view
        // whose row has moved from position 1 to 0 and may not be rebound yet. The row left must
        // still be the one first seen at position 2.
        View first = row(again.wishlistView, 0).findViewById(R.id.img_remove);
        View second = row(again.wishlistView, 1).findViewById(R.id.img_remove);
        first.performClick();
        waitFor(() -> count(again.wishlistView) == 2);
        second.performClick();
        waitFor(() -> count(again.wishlistView) == 1);
        assertEquals(kept, ((TextView) row(again.wishlistView, 0).findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void tutorCommunitySearchOpensTutorProfileWithStats() {
        MainActivity main = launch(MainActivity.class, null);
        TutorCommunity community = follow(main, main.findViewById(R.id.tv_browse_community), TutorCommunity.class);
        waitFor(() -> count(community.recyclerView) == 3);
        // Searching "design" narrows the three tutors to one. That row's layout opens the tutor's
        // profile.
        search(community, community.searchView, "design");
        assertEquals(1, count(community.recyclerView));
        TutorProfileSection tutor = follow(community, row(community.recyclerView, 0).findViewById(R.id.rv_layout), TutorProfileSection.class);
        // The profile's course list and totals load separately, so the wait covers both before the
        // headings and the zero follower count are read.
        waitFor(() -> count(tutor.courseList) == 1 && tutor.totalCourseView.length() > 0);
        assertEquals("Neha Kapoor", tutor.tutorNameView.getText().toString());
        assertEquals("Courses From Neha Kapoor", tutor.courseNameView.getText().toString());
        assertEquals("0", tutor.followersView.getText().toString());
    }

    @Test
    public void followingATutorCountsOnceAndShows() {
        signIn();
        TutorProfileSection tutor = launch(TutorProfileSection.class, new Intent().putExtra("tutor_id", "3"));
        // Waiting for the loaded 0 first ensures that the later 1 comes from the tap and not from
        // the load.
        waitFor(() -> "0".equals(tutor.followersView.getText().toString()));
        tutor.followView.performClick();
        assertEquals("You started following Neha Kapoor", snackbar(tutor));
        waitFor(() -> "1".equals(tutor.followersView.getText().toString()));
        assertTrue(has("followers", "tutor_id", "3", "user_id", "1"));
        // A second tap is refused, and the store still holds exactly one follower row for tutor 3.
        tutor.followView.performClick();
        assertEquals("You are already following Neha Kapoor", snackbar(tutor));
        assertEquals(1, server().store().where("followers", "tutor_id", "3").size());
    }

    @Test
    public void followedTutorsListUnfollowsAndOpensProfile() {
        signIn();
        // Adds a follow of tutor 3, so the list holds two tutors, with the follow already stored
        // for tutor 1 at row 0. Unfollowing that row deletes its link and leaves tutor 3, whose
        // row opens the profile with tutor_id "3".
        server().store().insert("followers", Map.of("tutor_id", "3", "user_id", "1"));
        TutorFollowerList list = launch(TutorFollowerList.class, null);
        waitFor(() -> count(list.followerView) == 2);
        row(list.followerView, 0).findViewById(R.id.tv_unfollow).performClick();
        waitFor(() -> count(list.followerView) == 1);
        assertFalse(has("followers", "tutor_id", "1", "user_id", "1"));
        Intent profile = opened(list, row(list.followerView, 0).findViewById(R.id.rv_layout));
        assertEquals(TutorProfileSection.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", profile.getStringExtra("tutor_id"));
    }
}
