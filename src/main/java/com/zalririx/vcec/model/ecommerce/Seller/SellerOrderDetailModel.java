/*
 * Wrapper for one order's details: "data" elements become SellerOrderDetailModelItem rows, and
 * "success" is kept as text.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrderDetailModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SellerOrderDetailModelItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SellerOrderDetailModelItem> getData() {
        return data;
    }
}
