/*
 * Holds one course entry as Gson reads it, with each private field matched to the JSON key of the
 * same name. There are only getters, so each value is whatever the reply carried, or null where
 * the key was missing.
 */
package com.zalririx.vcec.model.Learning;

/**
 * A course as the course lists send it. The lists' item classes (featured, new, popular,
 * recommended, upcoming, wishlist) all read this shape.
 */
public class CourseItem {
    /**
     * Prices and amounts are Strings. course_price, course_discount and course_final_amount arrive
     * as text and must be parsed before any arithmetic, and nothing here ties the final amount to
     * price and discount.
     */
    private String course_final_amount;
    private String course_name;
    private String company_name;
    private String name;
    private String course_thumbnail;
    private String course_price;
    private String course_discount;
    private String ttableid;
    private String id;
    private String course_desc;
    private String course_certification;
    private String course_mode;
    /**
     * course_month, course_hours and course_chapter are Strings too, so a count such as 12 is held
     * as "12" and must be parsed before it is compared or added.
     */
    private String course_month;
    private String course_hours;
    private String course_chapter;
    private String course_video;
    private String course_selling_for;
    private String course_listing_type;
    private String product_link;
    private String profile;

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getName() {
        return name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getId() {
        return id;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_certification() {
        return course_certification;
    }

    public String getCourse_mode() {
        return course_mode;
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

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public String getProduct_link() {
        return product_link;
    }

    public String getProfile() {
        return profile;
    }
}
