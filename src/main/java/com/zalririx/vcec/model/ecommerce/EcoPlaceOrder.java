/*
 * Result of placing an order: both "success" and "data" are single strings, not a list, so callers
 * read data directly.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class EcoPlaceOrder {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
