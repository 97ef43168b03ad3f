/*
 * Wrapper whose "data" array is read into WhytoSellItem rows, while "success" stays a string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhySell {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<WhytoSellItem> data;

    public String getSuccess() {
        return success;
    }

    public List<WhytoSellItem> getData() {
        return data;
    }
}
