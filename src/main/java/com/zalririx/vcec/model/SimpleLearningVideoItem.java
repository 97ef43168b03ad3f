/*
 * One video entry whose fields are bound from same-named JSON keys, all as strings.
 */
package com.zalririx.vcec.model;

public class SimpleLearningVideoItem {
    /**
     * video and videos are distinct fields bound to distinct keys; renaming either one breaks its
     * binding and leaves it null.
     */
    private String video;
    private String title;
    private String videos;
    private String expert_in;
    private String description;
    private String profile;
    /**
     * Kept as text exactly as sent, and null when the key is absent.
     */
    private String thumbnail_image;

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getVideos() {
        return videos;
    }

    public String getExpert_in() {
        return expert_in;
    }

    public String getDescription() {
        return description;
    }

    public String getProfile() {
        return profile;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }
}
