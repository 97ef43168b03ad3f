/*
 * Positive button of the demo-chapter prompt; it opens TutorCreateDemoChapter for the same course.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;

public final class FaqDemoAddNowListener implements DialogInterface.OnClickListener {
    public final FaqDemoPromptRunnable runnable;

    public FaqDemoAddNowListener(FaqDemoPromptRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Follows runnable, then callback, then submit listener, then click listener back to the
        // FAQ activity, and forwards its course id and listing type under the extra keys that
        // activity reads.
        TutorCourseFaq activity = runnable.postCallback.submitListener.clickListener.faq;
        Intent intent = new Intent(activity, TutorCreateDemoChapter.class);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("course_listing_type", activity.listingType);
        activity.startActivity(intent);
    }
}
