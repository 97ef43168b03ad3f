/*
 * Search reply with a success string and one SearchResultDataModel hit per data element.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultData {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SearchResultDataModel> data;

    public String getSuccess() {
        return success;
    }

    public List<SearchResultDataModel> getData() {
        return data;
    }
}
