/*
 * One chapter with its id, number, name and owning course id, all as text.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorCourseChapterModelList {
    private String id;
    /**
     * Held as text, so sorting chapters by this value as strings puts "10" before "2".
     */
    private String chapter_no;
    private String chapter_name;
    private String course_id;

    public String getId() {
        return id;
    }

    public String getChapter_no() {
        return chapter_no;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getCourse_id() {
        return course_id;
    }
}
