/*
 * Gson maps a JSON payload's "success" key to text and turns each element of its "data" array into
 * an EcoDiscountItem.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoDiscount {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoDiscountItem> data;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, or null when the payload had no "data" key.
     */
    public List<EcoDiscountItem> getData() {
        return data;
    }
}
