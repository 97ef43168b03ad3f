/*
 * Gson reply wrapper for affiliate channels: a success String and a data list of
 * AffiliateYoutubeModelData, each null when its key is missing.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateYoutubeModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateYoutubeModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateYoutubeModelData> getData() {
        return data;
    }
}
