/*
 * Seller order list: each "data" element becomes a SellerOrderItem, and "success" stays a string.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrder {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SellerOrderItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SellerOrderItem> getData() {
        return data;
    }
}
