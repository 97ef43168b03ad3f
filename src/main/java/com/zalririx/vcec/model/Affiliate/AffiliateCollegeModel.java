/*
 * Gson reply wrapper for affiliate colleges: a success String and a data list of
 * AffiliateCollegeModelData, each null when its key is missing.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateCollegeModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateCollegeModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateCollegeModelData> getData() {
        return data;
    }
}
