/*
 * Gson reply wrapper: a success String and a data list of CategoriesItem, the type that
 * TutorProfile keeps in categoryItems.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<CategoriesItem> data;

    public String getSuccess() {
        return success;
    }

    public List<CategoriesItem> getData() {
        return data;
    }
}
