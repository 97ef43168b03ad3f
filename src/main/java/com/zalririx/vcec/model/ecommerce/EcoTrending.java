/*
 * Trending wrapper: each "data" element becomes an EcoTrendingItem, with "success" held as a
 * string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTrending {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoTrendingItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoTrendingItem> getData() {
        return data;
    }
}
