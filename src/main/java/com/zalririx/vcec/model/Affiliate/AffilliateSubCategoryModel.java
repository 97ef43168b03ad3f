/*
 * Holds one decoded subcategory response. Gson reads "success" as a string and maps each "data"
 * element to an AffilliateSubCategoryModelList.
 */
package com.zalririx.vcec.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffilliateSubCategoryModel {
    /**
     * Stored as text; no boolean conversion is done here.
     */
    @SerializedName("success")
    private String success;


    /**
     * Null when the JSON lacks a "data" key.
     */
    @SerializedName("data")
    private List<AffilliateSubCategoryModelList> data;

    public List<AffilliateSubCategoryModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateSubCategoryModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
