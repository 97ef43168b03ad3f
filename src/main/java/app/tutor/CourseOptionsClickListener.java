/*
 * Builds the per-course popup menu for a tutor's course list and turns each menu choice into an
 * Intent for a course-management screen. A new menu is inflated on each click and its icons are
 * forced visible on newer Android. Four entries are disabled when the course's listing type is
 * "Product". Every handled choice carries the course id and most also carry the listing type,
 * while the edit choice sends the full course record. The Intent is started through the adapter's
 * context once the switch has chosen a target.
 */
package app.tutor;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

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

/**
 * The holder supplies the menu anchor and the course supplies every extra. The adapter supplies
 * the context used both for the popup and for starting screens.
 */
public final class CourseOptionsClickListener implements View.OnClickListener {
    public final TutorCourseAdapter2.CourseViewHolder holder;
    public final TutorCourseData course;
    public final TutorCourseAdapter2 adapter;

    public CourseOptionsClickListener(TutorCourseAdapter2 adapter, TutorCourseAdapter2.CourseViewHolder holder, TutorCourseData course) {
        this.adapter = adapter;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        // Anchoring on the row's menu view places the popup next to the row that was tapped.
        PopupMenu popup = new PopupMenu(adapter.context, holder.menuView);
        popup.inflate(R.menu.tutor_course_menu);

        // setForceShowIcon exists only from API 29 (Q). On older versions the call is skipped and
        // the menu shows without its icons.
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true);
        }

        // The match ignores case, so "product" and "PRODUCT" also disable the video, assignment,
        // test and subscription entries. Disabled entries stay visible but cannot be chosen. A
        // null listing type would throw here.
        if (course.getCourse_listing_type().equalsIgnoreCase("Product")) {
            popup.getMenu().findItem(R.id.course_video).setEnabled(false);
            popup.getMenu().findItem(R.id.course_assignment).setEnabled(false);
            popup.getMenu().findItem(R.id.course_test).setEnabled(false);
            popup.getMenu().findItem(R.id.course_subscription).setEnabled(false);

        } else {
            // Each click inflates a new menu, and this branch enables the same four entries
            // explicitly. Non-product courses therefore always get them enabled, whatever the menu
            // resource declares.
            popup.getMenu().findItem(R.id.course_video).setEnabled(true);
            popup.getMenu().findItem(R.id.course_assignment).setEnabled(true);
            popup.getMenu().findItem(R.id.course_test).setEnabled(true);
            popup.getMenu().findItem(R.id.course_subscription).setEnabled(true);
        }


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // intent stays null only in the default case, which returns before startActivity,
                // so every path that reaches startActivity has a target.
                Intent intent = null;
                switch (menuItem.getItemId()) {
                    // The assignment, subscription and test screens get only course_id, while the
                    // other screens also get course_listing_type. This entry is disabled for
                    // products, so this case runs only for other listing types.
                    case R.id.course_assignment:
                        intent = new Intent(adapter.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id", course.getId());
                        break;
                    case R.id.course_covering_topic:
                        intent = new Intent(adapter.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.course_curriculam:
                        intent = new Intent(adapter.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.course_demo_video:
                        intent = new Intent(adapter.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.course_faq:
                        intent = new Intent(adapter.context, TutorCourseFaq.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.course_include:
                        intent = new Intent(adapter.context, TutorCourseInclude.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.course_subscription:
                        intent = new Intent(adapter.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id", course.getId());
                        break;
                    case R.id.course_test:
                        intent = new Intent(adapter.context, TutorCreateExam.class);
                        intent.putExtra("course_id", course.getId());
                        break;
                    // Like the assignment, test and subscription cases, this one can be reached
                    // only for non-product courses, since the entry is disabled otherwise. It
                    // still forwards the listing type.
                    case R.id.course_video:
                        intent = new Intent(adapter.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        break;
                    case R.id.edit_course:
                        // Products open PelmeRiaEdit and other listings open TutorEditCourse.
                        // Both branches send the same extras under the same keys, so a new field
                        // must be added to both.
                        if (course.getCourse_listing_type().equalsIgnoreCase("Product")) {
                            intent = new Intent(adapter.context, PelmeRiaEdit.class);
                            // The category fields go first, followed by the course's own fields.
                            // Keys are the getter names in snake case, e.g. getCourse_price goes
                            // under course_price.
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
                            // Nineteen extras are sent here, as in the product branch,
                            // product_link included. The edit screen therefore reads one key set
                            // whatever the listing type.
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
                        break;
                    // Menu entries without a case in this switch return false and open nothing.
                    default:
                        return false;
                }
                // This is reached only after a case has set intent. Returning true marks the
                // choice as handled.
                adapter.context.startActivity(intent);
                return true;
            }
        });
        // The listener is attached before show, so the first tap on the open menu is already
        // handled.
        popup.show();

    }
}
