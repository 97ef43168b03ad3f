/*
 * Positive button of the covering-topics prompt; it opens TutorCourseCoveringTopic for the same
 * course.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;

public final class IncludeCoveringAddNowListener implements DialogInterface.OnClickListener {
    public final IncludeDemoPromptRunnable runnable;

    public IncludeCoveringAddNowListener(IncludeDemoPromptRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Follows runnable, then callback, then submit listener, then click listener back to the
        // includes activity, and forwards its course id and listing type under the extra keys that
        // activity reads.
        TutorCourseInclude activity = runnable.postCallback.submitListener.clickListener.include;
        Intent intent = new Intent(activity, TutorCourseCoveringTopic.class);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("course_listing_type", activity.listingType);
        activity.startActivity(intent);
    }
}
