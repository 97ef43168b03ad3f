/*
 * Holds one decoded recommended-apps response. Gson reads the "success" key into a string and each
 * element of the "data" array into an AffilliateAppsRecommendedModelList.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsRecommendedModel {
    /**
     * Kept as raw text; nothing here turns it into a boolean.
     */
    @SerializedName("success")
    private String success;


    /**
     * Stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    private List<AffilliateAppsRecommendedModelList> data;

    public List<AffilliateAppsRecommendedModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsRecommendedModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
