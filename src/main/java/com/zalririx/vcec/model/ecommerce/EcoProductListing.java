/*
 * Listing wrapper: each "data" element becomes an EcoProductListingItem, with "success" kept as
 * text.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProductListing {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoProductListingItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoProductListingItem> getData() {
        return data;
    }
}
