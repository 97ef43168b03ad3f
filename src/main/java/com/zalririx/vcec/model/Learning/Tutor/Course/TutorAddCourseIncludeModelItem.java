/*
 * One include row with an id, title and message, each matched by Gson to the JSON key of the same
 * name.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorAddCourseIncludeModelItem {
    private String title;
    private String id;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
