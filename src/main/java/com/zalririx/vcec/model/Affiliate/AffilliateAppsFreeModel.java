/*
 * Maps a response of free app entries: "data" becomes AffilliateAppsFreeModelList elements and
 * "success" stays text. An absent "data" key leaves the list null.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsFreeModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffilliateAppsFreeModelList> data;

    public List<AffilliateAppsFreeModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsFreeModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
