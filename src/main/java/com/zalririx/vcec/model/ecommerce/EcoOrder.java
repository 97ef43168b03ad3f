/*
 * Order-list wrapper: Gson turns each "data" element into an EcoOrderItem and keeps "success" as a
 * string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoOrder {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoOrderItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoOrderItem> getData() {
        return data;
    }
}
