/*
 * Suggestion wrapper: each "data" element becomes an EcoSuggestItem holding a cover image, and
 * "success" is text.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoSuggest {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoSuggestItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoSuggestItem> getData() {
        return data;
    }
}
