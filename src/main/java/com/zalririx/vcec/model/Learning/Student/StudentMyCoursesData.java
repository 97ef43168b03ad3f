/*
 * One enrolled course row, holding the course and company names, a name, a thumbnail and two table
 * ids.
 */
package com.zalririx.vcec.model.Learning.Student;

public class StudentMyCoursesData {
    private String course_name;
    private String company_name;
    private String name;
    private String course_thumbnail;
    /**
     * These are two separate id keys, and Gson fills each one only from its exact key name, so
     * renaming either field silently leaves it null.
     */
    private String ttableid;
    private String ctableid;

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

    public String getTtableid() {
        return ttableid;
    }

    public String getCtableid() {
        return ctableid;
    }
}
