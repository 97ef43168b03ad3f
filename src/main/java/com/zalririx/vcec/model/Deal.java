/*
 * Gson reply wrapper for deals: a success String and a data list of DealItem, each null when its
 * key is absent.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deal {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<DealItem> data;

    public String getSuccess() {
        return success;
    }

    public List<DealItem> getData() {
        return data;
    }
}
