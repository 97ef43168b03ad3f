/*
 * No field has @SerializedName, so under Gson's default naming the JSON keys must be exactly
 * success and data.
 */
package com.zalririx.vcec.model;

import java.util.List;

public class SimpleLearningVideo {
    private String success;
    private List<SimpleLearningVideoItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SimpleLearningVideoItem> getData() {
        return data;
    }
}
