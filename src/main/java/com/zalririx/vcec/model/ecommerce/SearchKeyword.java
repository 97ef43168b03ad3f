/*
 * Keyword wrapper: each "data" element becomes a SearchKeywordItem, and "success" is kept as a
 * string.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchKeyword {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SearchKeywordItem> data;

    public String getSuccess() {
        return success;
    }

    public List<SearchKeywordItem> getData() {
        return data;
    }
}
