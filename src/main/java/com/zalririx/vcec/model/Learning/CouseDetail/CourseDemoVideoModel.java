/*
 * Envelope whose data key becomes a list of CourseDemoVideoModelData rows, while success is kept
 * as unparsed text rather than a boolean.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseDemoVideoModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<CourseDemoVideoModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<CourseDemoVideoModelData> getData() {
        return data;
    }
}
