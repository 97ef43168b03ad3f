/*
 * Runnable posted by CourseBuyCallback after a successful purchase; it starts LearningCourses from
 * the StudentPromo activity reached through the callback's promo field.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;

import com.zalririx.vcec.activities.learning.Student.LearningCourses;

public final class CourseListRedirect implements Runnable {
    public final CourseBuyCallback callback;

    public CourseListRedirect(CourseBuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intent startNewActivity = new Intent(callback.promo, LearningCourses.class);
        callback.promo.startActivity(startNewActivity);
    }
}
