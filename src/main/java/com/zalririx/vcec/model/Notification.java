/*
 * Notification reply holding a success string and a list of NotificationItem entries, which is
 * null when data is absent.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<NotificationItem> data;

    public String getSuccess() {
        return success;
    }

    public List<NotificationItem> getData() {
        return data;
    }
}
