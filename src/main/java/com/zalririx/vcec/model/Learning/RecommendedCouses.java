/*
 * Envelope for recommended courses: data becomes RecommendedCourseItem entries, and success is
 * kept as the raw string from the reply.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedCouses {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<RecommendedCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public List<RecommendedCourseItem> getData() {
        return data;
    }
}
