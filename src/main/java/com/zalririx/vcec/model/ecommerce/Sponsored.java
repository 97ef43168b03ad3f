/*
 * Sponsored-ads wrapper: each "data" element becomes a SponsoredItem, with "success" kept as text.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sponsored {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SponsoredItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SponsoredItem> getData() {
        return data;
    }
}
