/*
 * One media entry with a title, a subtitle, a thumbnail and a video link, each held as text
 * exactly as the reply sends it.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorAccountSetupMediaModelList {
    private String title;
    private String sub_title;
    private String thumbnail;
    private String video_link;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo_link() {
        return video_link;
    }
}
