/*
 * Latest-deal JSON wrapper: each "data" element becomes an EcoLatestDealItem, and "success" stays
 * a string for callers to compare with equals.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoLatestDeal {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoLatestDealItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoLatestDealItem> getData() {
        return data;
    }
}
