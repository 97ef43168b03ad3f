/*
 * Element holding total_course_view as text, such as "120", not as a number.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorDashboardCourseViewModelList {
    private String total_course_view;

    public String getTotal_course_view() {
        return total_course_view;
    }
}
