/*
 * Product JSON wrapper: "success" stays a string and each "data" element becomes an
 * EcoProductItem.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProduct {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoProductItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoProductItem> getData() {
        return data;
    }
}
