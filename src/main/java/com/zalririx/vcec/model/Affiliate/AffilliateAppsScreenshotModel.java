/*
 * Holds one decoded screenshot response. Gson fills the "success" string and turns each element of
 * the "data" array into an AffilliateAppsScreenshotModelList.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsScreenshotModel {
    /**
     * Kept as raw text, with no boolean conversion done here.
     */
    @SerializedName("success")
    private String success;


    /**
     * Remains null if the JSON lacks a "data" key.
     */
    @SerializedName("data")
    private List<AffilliateAppsScreenshotModelList> data;

    public List<AffilliateAppsScreenshotModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsScreenshotModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
