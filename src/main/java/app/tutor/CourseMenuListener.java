/*
 * Shows a course row's popup menu and turns each menu choice into an Intent that opens the
 * matching tutor screen for that course. Every branch reads from the course captured at bind time
 * and starts the activity through the adapter's context. The listing type drives two choices:
 * whether editing opens PelmeRiaEdit or TutorEditCourse, and whether the video, assignment, test
 * and subscription items are enabled. On each click the menu is inflated fresh, its enabled states
 * are set, and only then is it shown.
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

import util.PopupMenuHelper;

public final class CourseMenuListener implements View.OnClickListener {
    public final TutorCourseAdapter3 adapter;
    public final TutorCourseAdapter3.CourseViewHolder holder;
    /**
     * Course captured when the row was bound; every extra passed to the opened screens comes from
     * it.
     */
    public final TutorCourseData course;

    public CourseMenuListener(TutorCourseAdapter3 adapter, TutorCourseAdapter3.CourseViewHolder holder, TutorCourseData course) {
        this.adapter = adapter;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        MenuItem course_video;
        // Anchored to the row's menu view; because a new PopupMenu is made on each click, the
        // enabled states below are worked out again every time.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menu);
        popupMenu.inflate(R.menu.tutor_course_menu);
        PopupMenu.OnMenuItemClickListener onMenuItemClickListener = (new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                Intent intent;
                // Each handled case breaks out to the shared return true; only an id with no case
                // returns false.
                switch(itemId) {
                    case R.id.edit_course:
                        // "Product" is matched ignoring case, so "product" or "PRODUCT" also open
                        // PelmeRiaEdit. The listing type must be non-null here and in the enable
                        // logic below, since equalsIgnoreCase is called on it.
                        if (course.getCourse_listing_type().equalsIgnoreCase("Product")) {
                            intent = new Intent(adapter.context, PelmeRiaEdit.class);
                            // Both edit screens receive the same 19 extras under the same keys. A
                            // key added to one branch has to be added to the other to keep the two
                            // screens fed alike.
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
                            adapter.context.startActivity(intent);
                            // Each branch has its own break, so control never falls through into
                            // the demo-video case.
                            break;
                        }else {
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
                            adapter.context.startActivity(intent);
                            break;
                        }
                    case R.id.course_demo_video:
                        // The demo, curriculum, covering-topic, include, FAQ and video screens get
                        // the course id plus the listing type. The assignment, subscription and
                        // test screens get only the course id.
                        intent = new Intent(adapter.context, TutorCreateDemoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    case R.id.course_curriculam:
                        intent = new Intent(adapter.context, TutorCourseCurriculam.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    // This case, like subscription, test and video, is reached only for courses
                    // whose listing type is not Product. Those four items are disabled otherwise,
                    // and a disabled menu item delivers no click.
                    case R.id.course_assignment:
                        intent = new Intent(adapter.context, TutorCourseAddAssignment.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        break;
                    case R.id.course_covering_topic:
                        intent = new Intent(adapter.context, TutorCourseCoveringTopic.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    case R.id.course_subscription:
                        intent = new Intent(adapter.context, TutorCourseSubscription.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        break;
                    case  R.id.course_include:
                        intent = new Intent(adapter.context, TutorCourseInclude.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    case R.id.course_faq:
                        intent = new Intent(adapter.context, TutorCourseFaq.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    case R.id.course_test:
                        intent = new Intent(adapter.context, TutorCreateExam.class);
                        intent.putExtra("course_id", course.getId());
                        adapter.context.startActivity(intent);
                        break;

                    case R.id.course_video:
                        intent = new Intent(adapter.context, TutorCreateVideoChapter.class);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("course_listing_type", course.getCourse_listing_type());
                        adapter.context.startActivity(intent);
                        break;
                    default:
                        return false;
                }
                // Returning true tells PopupMenu the click was handled.
                return true;
            }
        });
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        // All four items toggled here must exist in tutor_course_menu, because findItem returns
        // null for a missing id and setEnabled is then called on it.
        if(course.getCourse_listing_type().equalsIgnoreCase("Product")){
            course_video = popupMenu.getMenu().findItem(R.id.course_video);
            course_video.setEnabled(false);

            MenuItem course_assignment = popupMenu.getMenu().findItem(R.id.course_assignment);
            course_assignment.setEnabled(false);

            MenuItem course_test = popupMenu.getMenu().findItem(R.id.course_test);
            course_test.setEnabled(false);

            MenuItem course_subscription = popupMenu.getMenu().findItem(R.id.course_subscription);
            course_subscription.setEnabled(false);
        }else{
            course_video = popupMenu.getMenu().findItem(R.id.course_video);
            course_video.setEnabled(true);

            MenuItem course_assignment = popupMenu.getMenu().findItem(R.id.course_assignment);
            course_assignment.setEnabled(true);

            MenuItem course_test = popupMenu.getMenu().findItem(R.id.course_test);
            course_test.setEnabled(true);

            MenuItem course_subscription = popupMenu.getMenu().findItem(R.id.course_subscription);
            course_subscription.setEnabled(true);

        }



        // forceShowIcon is called only on API 29 (Q) and above; below that the menu is shown as
        // inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PopupMenuHelper.forceShowIcon(popupMenu);
        }
        popupMenu.show();
    }
}
