/*
 * Gson reply wrapper for affiliate schools: a success String and a data list of
 * AffiliateSchoolModelData, each null when its key is missing.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateSchoolModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateSchoolModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateSchoolModelData> getData() {
        return data;
    }
}
