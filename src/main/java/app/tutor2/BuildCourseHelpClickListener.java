/*
 * On click, shows a guide dialog pointing at the course list's navigation tour icon, with a title
 * and text explaining that building a course needs recorded video lectures. The TutorCourseList
 * supplies both the host activity and the target view. Dismissing the dialog runs the empty
 * BuildCourseDismissListener.
 */
package app.tutor2;

import android.view.View;
import android.widget.ImageView;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseList;

import androidx.appcompat.app.AppCompatActivity;
import guide.GuideDialogBuilder;

public final class BuildCourseHelpClickListener
        implements View.OnClickListener {

    private final TutorCourseList list;

    public BuildCourseHelpClickListener(final TutorCourseList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity activity = list.activity;
        ImageView target = list.navTourIcon;
        BuildCourseDismissListener dismissListener = new BuildCourseDismissListener();
        GuideDialogBuilder guide = new GuideDialogBuilder(activity, target);
        guide.gravity = 1;
        guide.dismissType = 1;
        float density = activity.getResources().getDisplayMetrics().density;
        guide.setTitle("What is Build course ?");
        guide.setContentText("Must have recorded videos lecture to build course, students will " +
                "view, buy and learn courses on Study Hub");
        // The listener, title and text are all set before show(), so the dialog appears with them
        // in place.
        guide.dismissListener = dismissListener;
        guide.show();
    }
}
