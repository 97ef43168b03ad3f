/*
 * Maps a response of newly added app entries: "data" becomes a list of
 * AffilliateAppsNewAddedModelList, and "success" stays raw text for callers to compare as a
 * string.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsNewAddedModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffilliateAppsNewAddedModelList> data;

    public List<AffilliateAppsNewAddedModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsNewAddedModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
