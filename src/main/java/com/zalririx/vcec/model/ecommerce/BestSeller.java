/*
 * Best seller reply: a success string plus one BestSellerItem per data element; the list is null
 * when the key is missing.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BestSeller {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<BestSellerItem> data;

    public String getSuccess() {
        return success;
    }

    public List<BestSellerItem> getData() {
        return data;
    }
}
