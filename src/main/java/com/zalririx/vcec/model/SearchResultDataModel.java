/*
 * One search hit carrying a course name with sub_category_id and sname, all strings bound by field
 * name.
 */
package com.zalririx.vcec.model;

public class SearchResultDataModel {
    private String course_name;
    private String sub_category_id;
    private String sname;

    public String getCourse_name() {
        return course_name;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSname() {
        return sname;
    }
}
