/*
 * Envelope whose data list holds TutorPromoCodeModelList rows, while success is kept as text and
 * is neither parsed nor checked here.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorPromoCodeModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorPromoCodeModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorPromoCodeModelList> getData() {
        return data;
    }
}
