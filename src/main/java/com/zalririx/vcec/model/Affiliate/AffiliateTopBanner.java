/*
 * Maps a banner response, with "success" kept as text and "data" read into AffiliateTopBannerData
 * entries through the annotated keys.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateTopBanner {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateTopBannerData> data;

    public List<AffiliateTopBannerData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateTopBannerData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
