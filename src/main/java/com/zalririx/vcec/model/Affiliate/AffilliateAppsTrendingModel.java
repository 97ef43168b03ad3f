/*
 * Holds one decoded trending-apps response. Gson fills the "success" string and turns each "data"
 * element into an AffilliateAppsTrendingModelList.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsTrendingModel {
    /**
     * Kept as text; no boolean conversion is done here.
     */
    @SerializedName("success")
    private String success;


    /**
     * Remains null if the JSON lacks a "data" key.
     */
    @SerializedName("data")
    private List<AffilliateAppsTrendingModelList> data;

    public List<AffilliateAppsTrendingModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsTrendingModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
