/*
 * One listing package entry whose mode, title, price and flag are copied straight from same-named
 * JSON keys, all as strings.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorCourseListingPackageData {
    private String mode;
    private String title;
    private String price;
    private String flag;

    public String getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getFlag() {
        return flag;
    }
}
