/*
 * One pricing package bound field by field from same-named JSON keys, with every value held as a
 * String, price and validity included.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorPricingModelItem {
    private String package_heading;
    private String package_name;
    private String package_sub_text;
    private String package_duration;
    private String package_content;
    private String package_tag;
    /**
     * Price arrives as text: a JSON number 999 is stored as "999" and must be parsed before
     * arithmetic, and parsing fails on null or non-numeric text.
     */
    private String package_price;
    private String package_tag_line;
    private String package_validity;

    public String getPackage_heading() {
        return package_heading;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_sub_text() {
        return package_sub_text;
    }

    public String getPackage_duration() {
        return package_duration;
    }

    public String getPackage_content() {
        return package_content;
    }

    public String getPackage_tag() {
        return package_tag;
    }

    public String getPackage_price() {
        return package_price;
    }

    public String getPackage_tag_line() {
        return package_tag_line;
    }

    public String getPackage_validity() {
        return package_validity;
    }
}
