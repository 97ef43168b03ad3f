/*
 * Product-media wrapper: "success" stays a string and each "data" element becomes an
 * EcoProductMediaItem.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProductMedia {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoProductMediaItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoProductMediaItem> getData() {
        return data;
    }
}
