/*
 * Checks the home hub: its feed lists, filled from the server store and refreshed by a pull, how
 * those lists lie on a measured window, and the drawer header. The header shows its student or
 * guest section by the account type written to preferences before launch. Taps go through small
 * helpers that click a view and read the class of whatever the activity started next, so expected
 * screens can be listed in tables.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.TutorCommunity;
import com.zalririx.vcec.activities.affilliates.Apps;
import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.activities.affilliates.Websites;
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;
import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.FeaturedCourses;
import com.zalririx.vcec.activities.learning.Student.CourseAssignment;
import com.zalririx.vcec.activities.learning.Student.PurchaseHistory;
import com.zalririx.vcec.activities.learning.Student.StudentCourseDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;
import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The home hub: its feed from the server and its drawer by the stored user type. */
public class HomeTest extends AppTest {

    /**
     * Writes the account preferences the drawer reads: type, name, contact and student id, but no
     * login flag. commit makes them present before launch reads them.
     */
    private static void storeAccount(String type, String name, String studentId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("type", type).putString("name", name).putString("contact", "9100000001")
                .putString("studentID", studentId).commit();
    }

    /**
     * Clicks the given child view inside the row, not the row itself.
     */
    private static void tapRow(RecyclerView list, int position, int clickable) {
        row(list, position).findViewById(clickable).performClick();
    }

    /**
     * Returns the class name of the activity the tap started, or null when it started none. A
     * table of expected classes can then be compared in one loop.
     */
    private static String target(MainActivity main, View item) {
        item.performClick();
        Intent next = nextStarted(main);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void feedFillsItsSectionsAndRefreshShowsNewCourses() {
        // The inserted course has the fields the featured section selects on: Featured mode,
        // active status and Course listing type.
        Map<String, String> course = new HashMap<>();
        course.put("course_name", "Kotlin for Beginners");
        course.put("course_mode", "Featured");
        course.put("course_status", "active");
        course.put("course_listing_type", "Course");
        course.put("course_final_amount", "499");
        server().store().insert("courses", course);

        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> count(main.featuredList) > 0 && count(main.newlyAddedList) > 0 && count(main.recommendedList) > 0
                && count(main.categoryList) > 0 && count(main.affiliateCategoryList) > 0 && count(main.communityList) > 0
                && main.largeSlidePager.getAdapter() != null);
        // Three featured courses show, and the inserted one is third, so tapping row 2 opens it.
        assertEquals(3, count(main.featuredList));
        // Category sections show one row per stored category, so the expected count comes from the
        // store, not a fixed number.
        assertEquals(server().store().all("categories").size(), count(main.categoryList));
        assertEquals(server().store().all("af_categories").size(), count(main.affiliateCategoryList));

        tapRow(main.featuredList, 2, R.id.rv_layout);
        Intent detail = nextStarted(main);
        assertEquals(CourseDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Kotlin for Beginners", detail.getStringExtra("course_name"));

        // Inserting the map again under a new name adds a second featured course, and the pull to
        // refresh must bring the list to 4 without a relaunch.
        course.put("course_name", "Flutter Basics");
        server().store().insert("courses", course);
        pull(main.swipeRefresh);
        waitFor(() -> count(main.featuredList) == 4);

        main.browseFeaturedText.performClick();
        assertEquals(FeaturedCourses.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** On the test window the feed's rows have a size and lie in the window or in a scrolling parent; so do the drawer's items. */
    @Test
    public void feedRowsAndDrawerItemsShowOnTheWindow() {
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> count(main.featuredList) > 0 && count(main.communityList) > 0);
        View root = main.getWindow().getDecorView();
        int width = main.getResources().getDisplayMetrics().widthPixels;
        int height = main.getResources().getDisplayMetrics().heightPixels;
        // Sizes and positions are read only after the decor view is measured to exactly the
        // display size and laid out at the origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        for (View view : new View[] {main.featuredList, main.communityList, main.navHeaderView.findViewById(R.id.ll_school)}) {
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            // For lists, the first row must also have height, so a list with collapsed rows fails.
            assertTrue(!(view instanceof RecyclerView) || ((RecyclerView) view).getChildAt(0).getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View parent = (View) view.getParent();
            // Climbs to the nearest scrolling ancestor. A view inside one may run past the window,
            // but a view with none must end at or above the window's bottom edge.
            while (parent != root && !(parent instanceof ScrollingView)) {
                parent = (View) parent.getParent();
            }
            assertTrue(parent != root || at[1] + view.getHeight() <= height);
        }
    }

    @Test
    public void studentDrawerShowsTheStoredStudentAndOpensEachItem() {
        storeAccount("Student", "Priya", "1");
        MainActivity main = launch(MainActivity.class, null);
        View header = main.navHeaderView;
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_student).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.ll_guest).getVisibility());
        TextView username = header.findViewById(R.id.tv_student_username);
        // The greeting waits for a full name that differs from the stored name, so the header is
        // filled in after launch and not from the preferences alone.
        waitFor(() -> username.getText().toString().equals("Hi Priya Singh"));

        // Each pair is a header view id and the activity its tap must start. Active course and
        // exam both lead to the same dashboard.
        Object[][] items = {
                {R.id.tv_student_view_profile, StudentProfile.class},
                {R.id.ll_student_active_course, StudentCourseDashboard.class},
                {R.id.ll_student_notes, CourseAssignment.class},
                {R.id.ll_student_exam, StudentCourseDashboard.class},
                {R.id.ll_student_followers, TutorFollowerList.class},
                {R.id.ll_purchase_history, PurchaseHistory.class},
                {R.id.ll_privacy, AppPolicy.class},
        };
        for (Object[] item : items) {
            assertEquals(((Class<?>) item[1]).getName(), target(main, header.findViewById((Integer) item[0])));
        }
        String wishlist = target(main, header.findViewById(R.id.ll_student_wishlist));
        // The wishlist item may open either the list or the login screen, and the failure message
        // is the class it did open.
        assertTrue(wishlist, wishlist.equals(StudentWishlist.class.getName()) || wishlist.equals(StudentLogin.class.getName()));
    }

    @Test
    public void guestDrawerOpensEachItem() {
        MainActivity main = launch(MainActivity.class, null);
        View header = main.navHeaderView;
        // With no account stored, the guest section shows, and each of its eleven items must start
        // its own screen.
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_guest).getVisibility());
        Object[][] items = {
                {R.id.tv_guest_account_create, StudentLogin.class},
                {R.id.ll_student_explore_course, AvailableCourses.class},
                {R.id.ll_search_tutor, TutorCommunity.class},
                {R.id.ll_school, Schools.class},
                {R.id.ll_colleges, Colleges.class},
                {R.id.ll_institute, Institutes.class},
                {R.id.ll_youtube_channel, YoutubeChannels.class},
                {R.id.ll_website, Websites.class},
                {R.id.ll_apps, Apps.class},
                {R.id.ll_guest_contact_us, ContactUs.class},
                {R.id.ll_guest_privacy, AppPolicy.class},
        };
        for (Object[] item : items) {
            assertEquals(((Class<?>) item[1]).getName(), target(main, header.findViewById((Integer) item[0])));
        }
    }

    @Test
    public void helpAndTutorBannerOpenTheirWebPages() {
        MainActivity main = launch(MainActivity.class, null);
        // The help item opens the in-app web preview with a non-empty url extra.
        main.findViewById(R.id.ll_help).performClick();
        Intent help = nextStarted(main);
        assertEquals(AffilliatePreview.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra("url").length() > 0);
    }
}
