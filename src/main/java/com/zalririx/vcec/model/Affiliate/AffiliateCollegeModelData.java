/*
 * One affiliate college entry, filled by Gson from keys named like its fields. Every value, id
 * included, is a String. It has the same seven fields as AffiliateSchoolModelData, declared in
 * another order.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateCollegeModelData {
    private String affiliate_type;
    private String id;
    private String school_name;
    private String address;
    private String board;
    private String type_of_school;
    private String logo;

    public String getAffiliate_type() {
        return affiliate_type;
    }

    public String getId() {
        return id;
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

    public String getType_of_school() {
        return type_of_school;
    }

    public String getLogo() {
        return logo;
    }
}
