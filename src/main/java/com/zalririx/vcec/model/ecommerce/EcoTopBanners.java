/*
 * Top-banner wrapper: each "data" element becomes an EcoTopBannersItem, and "success" stays a
 * string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTopBanners {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoTopBannersItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoTopBannersItem> getData() {
        return data;
    }
}
