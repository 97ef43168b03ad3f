/*
 * One coaching institute entry, filled by Gson by field name. It carries url_slug but no id field,
 * and coaching_category where the school and college entries have type_of_school.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateInsituteModelData {
    private String url_slug;
    private String school_name;
    private String address;
    private String board;
    private String coaching_category;
    private String logo;

    public String getUrl_slug() {
        return url_slug;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBoard() {
        return board;
    }

    public String getCoaching_category() {
        return coaching_category;
    }

    public String getLogo() {
        return logo;
    }
}
