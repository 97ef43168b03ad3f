/*
 * One assignment row, holding the assignment value, its course name and an update time.
 */
package com.zalririx.vcec.model.Learning.Student;

public class MyCourseAssignmentData {
    /**
     * Kept as the raw string sent; no date parsing happens here.
     */
    private String updated_at;
    private String course_name;
    private String assignment;

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getAssignment() {
        return assignment;
    }
}
