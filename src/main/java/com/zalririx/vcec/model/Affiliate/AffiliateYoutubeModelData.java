/*
 * One affiliate YouTube channel entry, filled by Gson from keys named like its fields. total_views
 * and total_videos are Strings, not numbers, so any sum or comparison needs parsing first. A
 * missing key leaves its field null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateYoutubeModelData {
    private String id;
    private String channel_name;
    private String demo_video;
    private String description;
    private String type_of_channel;
    private String total_views;
    private String total_videos;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getDemo_video() {
        return demo_video;
    }

    public String getDescription() {
        return description;
    }

    public String getType_of_channel() {
        return type_of_channel;
    }

    public String getTotal_views() {
        return total_views;
    }

    public String getTotal_videos() {
        return total_videos;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
