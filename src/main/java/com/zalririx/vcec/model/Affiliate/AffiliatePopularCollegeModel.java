/*
 * Maps a response whose "data" key becomes a list of AffiliatePopularCollegeModelData and whose
 * "success" key stays raw text. Either field is null when its key is absent.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliatePopularCollegeModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliatePopularCollegeModelData> data;

    public List<AffiliatePopularCollegeModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliatePopularCollegeModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
