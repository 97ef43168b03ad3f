/*
 * One row of a demo video list, carrying ids and display fields that Gson matches to JSON keys of
 * the same name.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

public class CourseDemoVideoModelData {
    /**
     * Every id here is a string, so a numeric id in the JSON arrives as text and must be compared
     * with equals, not ==.
     */
    private String course_thumbnail;
    private String ttableid;
    private String course_id;
    private String chapter_id;
    private String course_name;

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getCourse_name() {
        return course_name;
    }
}
