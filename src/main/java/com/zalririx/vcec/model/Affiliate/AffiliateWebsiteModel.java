/*
 * Gson reply wrapper for affiliate websites: a success String and a data list of
 * AffiliateWebsiteModelData, each null when its key is absent.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateWebsiteModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateWebsiteModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateWebsiteModelData> getData() {
        return data;
    }
}
