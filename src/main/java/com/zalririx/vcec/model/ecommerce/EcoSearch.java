/*
 * Search-results wrapper: every "data" element is read into an EcoSearchItem, and "success" stays
 * a string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoSearch {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoSearchItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoSearchItem> getData() {
        return data;
    }
}
