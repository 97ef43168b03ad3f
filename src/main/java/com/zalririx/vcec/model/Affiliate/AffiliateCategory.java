/*
 * Gson reply wrapper: a success String and a data list of AffiliateCategoryData. A key absent from
 * the JSON leaves its field null.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateCategory {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<AffiliateCategoryData> data;

    public String getSuccess() {
        return success;
    }

    public List<AffiliateCategoryData> getData() {
        return data;
    }
}
