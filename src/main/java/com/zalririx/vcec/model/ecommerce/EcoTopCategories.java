/*
 * Top-category wrapper: Gson turns each "data" element into an EcoTopCategoriesItem and keeps
 * "success" as text.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTopCategories {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoTopCategoriesItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoTopCategoriesItem> getData() {
        return data;
    }
}
