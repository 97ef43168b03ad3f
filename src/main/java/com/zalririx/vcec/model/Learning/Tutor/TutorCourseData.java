/*
 * One course record from the data array of TutorCourseModel, bound by Gson field by field because
 * no field carries @SerializedName, so under Gson's default naming each JSON key must match a
 * field name exactly, underscores included. Every value is kept as a String, prices and counts
 * included, so a JSON number such as 499 is stored as "499" and callers must convert it
 * themselves. A key the server leaves out leaves its field null, because nothing here supplies a
 * default.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorCourseData {
    private String course_listing_type;
    private String id;
    private String category_id;
    private String sub_category_id;
    private String cname;
    private String sname;
    private String course_thumbnail;
    private String course_name;
    private String course_desc;
    /**
     * Price, discount and final amount are three separate server values; no getter here derives
     * one from another, so getCourse_final_amount returns only what was sent, whatever the
     * discount holds.
     */
    private String course_price;
    private String course_discount;
    private String course_language;
    private String course_certification;
    private String course_month;
    private String course_hours;
    private String course_chapter;
    private String course_video;
    private String course_selling_for;
    private String product_link;
    private String ttableid;
    private String course_final_amount;
    private String tutor_name;
    private String company_name;
    private String profile;
    /**
     * ci, cct, cfaq, cdv, cdcv, clv and ccv bind to keys of exactly these names under default
     * naming; renaming any of them silently leaves it null.
     */
    private String ci;
    private String cct;
    private String cfaq;
    private String cdv;
    private String cdcv;
    private String clv;
    private String ccv;
    /**
     * Kept as raw text, so any status comparison must use the exact string the server sends.
     */
    private String course_status;

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public String getId() {
        return id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getCname() {
        return cname;
    }

    public String getSname() {
        return sname;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public String getCourse_language() {
        return course_language;
    }

    public String getCourse_certification() {
        return course_certification;
    }

    public String getCourse_month() {
        return course_month;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public String getCourse_video() {
        return course_video;
    }

    public String getCourse_selling_for() {
        return course_selling_for;
    }

    public String getProduct_link() {
        return product_link;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public String getTutor_name() {
        return tutor_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getProfile() {
        return profile;
    }

    public String getCi() {
        return ci;
    }

    public String getCct() {
        return cct;
    }

    public String getCfaq() {
        return cfaq;
    }

    public String getCdv() {
        return cdv;
    }

    public String getCdcv() {
        return cdcv;
    }

    public String getClv() {
        return clv;
    }

    public String getCcv() {
        return ccv;
    }

    public String getCourse_status() {
        return course_status;
    }
}
