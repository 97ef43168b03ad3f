/*
 * Maps an offer response: "success" stays text, and "data" becomes a list of
 * AffiliateOfferModelList entries. Both are filled by Gson through the annotated keys.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateOfferModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateOfferModelList> data;

    public List<AffiliateOfferModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateOfferModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
