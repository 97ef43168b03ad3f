/*
 * Order-review wrapper: each "data" element becomes an EcoOrderReviewItem, and "success" is text
 * rather than a boolean.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoOrderReview {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoOrderReviewItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoOrderReviewItem> getData() {
        return data;
    }
}
