/*
 * Wrapper for checkout JSON: "success" stays a string, and each "data" element becomes an
 * EcoItemCheckoutItem.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoItemCheckout {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoItemCheckoutItem> data;

    public String getSuccess() {
        return success;
    }

    /**
     * Null rather than an empty list when "data" is absent, so check before iterating.
     */
    public List<EcoItemCheckoutItem> getData() {
        return data;
    }
}
