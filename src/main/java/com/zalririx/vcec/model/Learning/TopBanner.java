/*
 * Envelope for banners: data becomes TopBannerItem entries, each holding one cover image, and
 * success stays text.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopBanner {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TopBannerItem> data;

    public String getSuccess() {
        return success;
    }

    public List<TopBannerItem> getData() {
        return data;
    }
}
