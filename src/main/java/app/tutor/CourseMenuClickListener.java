/*
 * Drives the overflow menu for each course in the tutor's course list. A tap builds a popup
 * anchored at the row's menu text and enables or disables four entries according to the course's
 * listing type. Each chosen entry starts an activity from the adapter's context, passing the
 * course id and, for most entries, the listing type as extras. The edit entry picks one of two
 * editors by listing type but hands both the same full set of course fields. A fresh menu and
 * handler are built on every tap, so each one reflects the course the row holds at that moment.
 */
package app.tutor;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import util.PopupMenuHelper;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAddAssignment;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCurriculam;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseFaq;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseInclude;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseSubscription;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateDemoChapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateExam;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateVideoChapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorEditCourse;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaEdit;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

public final class CourseMenuClickListener implements View.OnClickListener {
    /**
     * Supplies the context from which the popup and every started activity are created.
     */
    public final TutorCourseAdapter adapter;
    /**
     * Only its menuText view is used, as the popup's anchor.
     */
    public final TutorCourseAdapter.CourseViewHolder holder;
    /**
     * The course captured when the row was bound, and every extra is read from it. Its listing
     * type must be non-null, because onClick calls equalsIgnoreCase on it before the menu is
     * shown.
     */
    public final TutorCourseData course;

    @Override
    public final void onClick(View view) {
        // Anchoring at the row's menu view opens the popup next to the tapped row.
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.menuText);
        popupMenu.inflate(R.menu.tutor_course_menu);
        // forceShowIcon is applied only on Android 10 (API 29) and later; older versions show the
        // popup as the platform draws it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PopupMenuHelper.forceShowIcon(popupMenu);
        }
        // For the listing type "Product", in any letter case, the video, assignment, test and
        // subscription items are disabled. Every other type enables them. Both branches set the
        // state explicitly, so the state never depends on the menu resource's defaults.
        if (this.course.getCourse_listing_type().equalsIgnoreCase("Product")) {
            // findItem returns null for an id that is not in the menu resource, so all four ids
            // must exist in tutor_course_menu. Disabled entries cannot be chosen, so for product
            // listings their cases in the switch below are not reached from this menu.
            popupMenu.getMenu().findItem(R.id.course_video).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.course_assignment).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.course_test).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.course_subscription).setEnabled(false);
        } else {
            popupMenu.getMenu().findItem(R.id.course_video).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.course_assignment).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.course_test).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.course_subscription).setEnabled(true);
        }
        // Each case builds an intent for one screen, starts it from the adapter's context and
        // returns true to mark the selection as handled.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent;
                switch (menuItem.getItemId()) {
                    // The assignment, subscription and test screens receive only course_id; the
                    // other content screens also get course_listing_type.
                    case R.id.course_assignment:
                        intent = new Intent(adapter.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_covering_topic:
                        intent = new Intent(adapter.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_curriculam:
                        intent = new Intent(adapter.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_demo_video:
                        intent = new Intent(adapter.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_faq:
                        intent = new Intent(adapter.context, TutorCourseFaq.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_include:
                        intent = new Intent(adapter.context, TutorCourseInclude.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    // Disabled for product listings, like the test, video and assignment entries.
                    case R.id.course_subscription:
                        intent = new Intent(adapter.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_test:
                        intent = new Intent(adapter.context, TutorCreateExam.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        return true;
                    case R.id.course_video:
                        intent = new Intent(adapter.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        return true;
                    // Both branches put the same 19 extras under the same keys and differ only in
                    // the activity they target, so a key added to one branch reaches only that
                    // editor.
                    case R.id.edit_course:
                        // This check ignores case, like the one that disables menu items. A
                        // listing type of "product" therefore disables video, test and the other
                        // items, and opens the product editor.
                        if (course.getCourse_listing_type().equalsIgnoreCase("Product")) {
                            intent = new Intent(adapter.context, PelmeRiaEdit.class);
                            intent.putExtra("category_id", course.getCategory_id());
                            intent.putExtra("sub_category_id", course.getSub_category_id());
                            intent.putExtra("cname", course.getCname());
                            intent.putExtra("sname", course.getSname());
                            intent.putExtra("course_id", course.getId());
                            intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
                            intent.putExtra("course_name", course.getCourse_name());
                            intent.putExtra("course_desc", course.getCourse_desc());
                            intent.putExtra("course_price", course.getCourse_price());
                            intent.putExtra("course_discount", course.getCourse_discount());
                            intent.putExtra("course_language", course.getCourse_language());
                            intent.putExtra("course_certification", course.getCourse_certification());
                            intent.putExtra("course_month", course.getCourse_month());
                            intent.putExtra("course_hours", course.getCourse_hours());
                            intent.putExtra("course_chapter", course.getCourse_chapter());
                            intent.putExtra("course_video", course.getCourse_video());
                            intent.putExtra("course_selling_for", course.getCourse_selling_for());
                            intent.putExtra("course_listing_type", course.getCourse_listing_type());
                            intent.putExtra("product_link", course.getProduct_link());
                        } else {
                            // Every listing type other than "Product", in any letter case, opens
                            // TutorEditCourse.
                            intent = new Intent(adapter.context, TutorEditCourse.class);
                            intent.putExtra("category_id", course.getCategory_id());
                            intent.putExtra("sub_category_id", course.getSub_category_id());
                            intent.putExtra("cname", course.getCname());
                            intent.putExtra("sname", course.getSname());
                            intent.putExtra("course_id", course.getId());
                            intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
                            intent.putExtra("course_name", course.getCourse_name());
                            intent.putExtra("course_desc", course.getCourse_desc());
                            intent.putExtra("course_price", course.getCourse_price());
                            intent.putExtra("course_discount", course.getCourse_discount());
                            intent.putExtra("course_language", course.getCourse_language());
                            intent.putExtra("course_certification", course.getCourse_certification());
                            intent.putExtra("course_month", course.getCourse_month());
                            intent.putExtra("course_hours", course.getCourse_hours());
                            intent.putExtra("course_chapter", course.getCourse_chapter());
                            intent.putExtra("course_video", course.getCourse_video());
                            intent.putExtra("course_selling_for", course.getCourse_selling_for());
                            intent.putExtra("course_listing_type", course.getCourse_listing_type());
                            intent.putExtra("product_link", course.getProduct_link());
                        }
                        // Started after the branch, so both editors are launched in the same way.
                        adapter.context.startActivity(intent);
                        return true;
                    // Ids not listed return false, which leaves the selection unhandled by this
                    // listener.
                    default:
                        return false;
                }
            }
        });
        // Shown only after the items are set and the handler is attached, so the first display
        // already reflects the listing type.
        popupMenu.show();
    }

    /**
     * Built by the adapter when the row is bound; the three references are kept for the life of
     * the listener.
     */
    public CourseMenuClickListener(TutorCourseAdapter tutorCourseAdapter, TutorCourseAdapter.CourseViewHolder courseViewHolder, TutorCourseData tutorCourseData) {
        this.adapter = tutorCourseAdapter;
        this.holder = courseViewHolder;
        this.course = tutorCourseData;
    }
}
