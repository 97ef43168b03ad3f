/*
 * One lesson video with its id, lesson number and name, link and duration, each a string matched
 * to the JSON key of the same name.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorVideoModelListItem {
    /**
     * The duration keeps whatever format the reply sends, since no parsing happens here.
     */
    private String duration;
    private String lesson_no;
    private String lesson_name;
    private String video_link;
    private String id;

    public String getDuration() {
        return duration;
    }

    public String getLesson_no() {
        return lesson_no;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getId() {
        return id;
    }
}
