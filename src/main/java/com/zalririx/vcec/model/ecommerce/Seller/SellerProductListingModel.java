/*
 * Seller listing wrapper: each "data" element becomes a SellerProductListingItem, and "success"
 * stays a string.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerProductListingModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SellerProductListingItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SellerProductListingItem> getData() {
        return data;
    }
}
