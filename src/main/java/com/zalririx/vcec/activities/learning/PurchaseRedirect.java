/*
 * A Runnable posted by PurchaseCallback; it opens LearningCourses, using the CourseDetail activity
 * held by that callback as the context.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;

import com.zalririx.vcec.activities.learning.Student.LearningCourses;

public final class PurchaseRedirect implements Runnable {
    public final PurchaseCallback callback;

    public PurchaseRedirect(PurchaseCallback callback) {

        this.callback = callback;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(callback.detail, LearningCourses.class);
        callback.detail.startActivity(intent);
    }
}
