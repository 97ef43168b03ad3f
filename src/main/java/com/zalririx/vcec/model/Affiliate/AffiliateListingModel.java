/*
 * Maps a listing response: "success" as text and "data" as AffiliateListingModelItem elements. An
 * absent "data" key leaves the list null rather than empty, so callers must check before
 * iterating.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateListingModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateListingModelItem> data;

    public List<AffiliateListingModelItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateListingModelItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
