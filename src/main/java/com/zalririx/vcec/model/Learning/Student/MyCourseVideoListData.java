/*
 * Holds one video link, read from the video_link key.
 */
package com.zalririx.vcec.model.Learning.Student;

public class MyCourseVideoListData {
    private String video_link;

    public String getVideo_link() {
        return video_link;
    }
}
