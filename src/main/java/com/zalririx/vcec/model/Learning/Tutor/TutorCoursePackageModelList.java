/*
 * One course package entry, with every field filled by Gson from a JSON key of the same name.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorCoursePackageModelList {
    private String type;
    private String mode;
    private String validity;
    private String price;
    private String sub_text;
    private String title;

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Validity and price arrive as text, so a value like "30" must be parsed before it can be used
     * as a number.
     */
    public String getValidity() {
        return validity;
    }

    public String getPrice() {
        return price;
    }

    public String getSub_text() {
        return sub_text;
    }

    public String getTitle() {
        return title;
    }
}
