/*
 * One assignment row with an id, the assignment value, its course name and an update time, all as
 * text.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorCourseAssignmentModellistItem {
    private String assignment;
    private String course_name;
    /**
     * Unlike MyCourseAssignmentData, this row carries its own id.
     */
    private String id;
    private String updated_at;

    public String getAssignment() {
        return assignment;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getId() {
        return id;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
