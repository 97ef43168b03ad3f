/*
 * Gson reply wrapper for affiliate apps: a success value kept as a String and a data list of
 * AffiliateAppsModelData. Either field is null if its key is absent.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateAppsModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateAppsModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateAppsModelData> getData() {
        return data;
    }
}
