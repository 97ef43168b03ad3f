/*
 * Maps a response of paid app entries: "success" stays text, and "data" becomes
 * AffilliateAppsPaidModelList elements. A missing "data" key leaves the list null.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateAppsPaidModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffilliateAppsPaidModelList> data;

    public List<AffilliateAppsPaidModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsPaidModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
