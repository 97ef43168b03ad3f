/*
 * Envelope for subcategory replies: Gson turns data into ElearnSubCategoryData entries and keeps
 * success as the raw string sent.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElearnSubCategory {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<ElearnSubCategoryData> data;

    public String getSuccess() {
        return success;
    }

    public List<ElearnSubCategoryData> getData() {
        return data;
    }
}
