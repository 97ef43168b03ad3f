/*
 * Order-report wrapper: each "data" element becomes a SellerOrderReportData, and "success" is
 * text.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrderReport {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SellerOrderReportData> data;

    public String getSuccess() {
        return success;
    }

    public List<SellerOrderReportData> getData() {
        return data;
    }
}
