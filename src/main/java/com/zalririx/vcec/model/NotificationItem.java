/*
 * One notification bound field by field from same-named keys; date stays unparsed text, and
 * action_url is null when the key is absent.
 */
package com.zalririx.vcec.model;

public class NotificationItem {
    private String title;
    private String message;
    private String date;
    private String photo;
    private String action_url;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAction_url() {
        return action_url;
    }
}
