/*
 * Related-products wrapper: each "data" element becomes an EcoRelatedItem, while "success" is kept
 * as a string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoRelated {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoRelatedItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoRelatedItem> getData() {
        return data;
    }
}
