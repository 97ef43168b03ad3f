/*
 * Maps a JSON response: the "success" key is kept as raw text, and the "data" key becomes a list
 * of AffiliateArticalsData. A key missing from the JSON leaves its field null.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateArticals {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateArticalsData> data;

    public List<AffiliateArticalsData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getData.
     */
    public void setData(List<AffiliateArticalsData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
