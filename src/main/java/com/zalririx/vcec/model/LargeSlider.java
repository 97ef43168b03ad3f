/*
 * Gson reply wrapper for the large slider: a success String and a data list of LargeSliderItem
 * entries.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LargeSlider {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<LargeSliderItem> data;

    public String getSuccess() {
        return success;
    }

    public List<LargeSliderItem> getData() {
        return data;
    }
}
