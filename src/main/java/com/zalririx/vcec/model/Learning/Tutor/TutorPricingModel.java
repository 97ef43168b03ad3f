/*
 * Pricing reply with a success string and one TutorPricingModelItem package per array element; the
 * list is null if data is missing.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorPricingModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorPricingModelItem> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorPricingModelItem> getData() {
        return data;
    }
}
