/*
 * Product reply holding a success string and one ProductItem per element of the data array.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<ProductItem> data;

    public String getSuccess() {
        return success;
    }

    public List<ProductItem> getData() {
        return data;
    }
}
