/*
 * Maps a response whose "data" key holds AffiliateModelData records and whose "success" key stays
 * raw text. A caller checking success must compare strings.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateModelData> data;

    public List<AffiliateModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
