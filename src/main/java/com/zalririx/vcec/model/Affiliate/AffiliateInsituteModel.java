/*
 * Gson reply wrapper for coaching institutes: a success String and a data list of
 * AffiliateInsituteModelData, each null when its key is absent.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateInsituteModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateInsituteModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateInsituteModelData> getData() {
        return data;
    }
}
