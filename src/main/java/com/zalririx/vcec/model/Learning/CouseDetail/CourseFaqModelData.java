/*
 * One FAQ pair, a title and its message text, filled from JSON keys of the same name.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

public class CourseFaqModelData {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
