/*
 * Click handler on PelmeRiaList that shows a guide dialog explaining course building, anchored to
 * the list's nav tour icon and shown over its activity. The attached dismiss listener does
 * nothing, so closing the dialog has no further effect.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaList;

import guide.GuideDialogBuilder;

public final class BuildCourseInfoClickListener implements View.OnClickListener {

    public final PelmeRiaList list;

    public BuildCourseInfoClickListener(PelmeRiaList pelmeRiaList) {
        this.list = pelmeRiaList;
    }

    @Override
    public void onClick(View view) {
        BuildCourseInfoDismissListener dismissListener = new BuildCourseInfoDismissListener();
        GuideDialogBuilder guide = new GuideDialogBuilder(this.list.activity, this.list.navTourIcon);
        // Both options are set on the builder before show(), so the dialog is built with them.
        guide.gravity = 1;
        guide.dismissType = 1;
        // read but not used
        float density = this.list.activity.getResources().getDisplayMetrics().density;
        guide.setTitle("What is Build course ?");
        guide.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Digital Class");
        guide.dismissListener = dismissListener;
        guide.show();
    }
}
