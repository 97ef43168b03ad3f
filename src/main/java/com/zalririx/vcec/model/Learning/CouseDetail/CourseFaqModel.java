/*
 * Envelope for FAQ entries: data becomes a list of CourseFaqModelData, success stays raw text, and
 * either field is null when its key is absent.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseFaqModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<CourseFaqModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<CourseFaqModelData> getData() {
        return data;
    }
}
