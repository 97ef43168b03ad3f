/*
 * Wraps a topic list reply: Gson fills success as raw text and data as a list of CTopicData
 * entries.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CTopics {
    @SerializedName("success")
    private String success;

    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<CTopicData> data;

    public String getSuccess() {
        return success;
    }

    public List<CTopicData> getData() {
        return data;
    }
}
