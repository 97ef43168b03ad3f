/*
 * Maps a response whose "success" text and "data" list of AffiliateModeData are read through Gson
 * annotations. Either field stays null when its key is absent.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateMode {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateModeData> data;

    public List<AffiliateModeData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateModeData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
