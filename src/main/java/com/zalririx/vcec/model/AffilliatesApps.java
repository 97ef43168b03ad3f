/*
 * Maps a response whose "data" key becomes a list of AffilliatesAppItem and whose "success" key
 * stays raw text. Either field is null if its key is absent.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliatesApps {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffilliatesAppItem> data;

    public List<AffilliatesAppItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliatesAppItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
