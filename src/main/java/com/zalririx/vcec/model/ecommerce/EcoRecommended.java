/*
 * Recommended-items wrapper: each "data" element becomes an EcoRecommednedItem, spelled as that
 * class is, and "success" stays text.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoRecommended {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoRecommednedItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoRecommednedItem> getData() {
        return data;
    }
}
