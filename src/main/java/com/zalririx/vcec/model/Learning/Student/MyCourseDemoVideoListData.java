/*
 * One chapter row with its id, name and number, where the number is held as text rather than an
 * int.
 */
package com.zalririx.vcec.model.Learning.Student;

public class MyCourseDemoVideoListData {
    private String chapter_name;
    private String chapter_no;
    private String id;

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_no() {
        return chapter_no;
    }

    public String getId() {
        return id;
    }
}
