/*
 * Wrapper for large-slider JSON: "success" is kept as text, and each "data" element becomes an
 * EcoLargeSliderItem holding one image.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoLargeSlider {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoLargeSliderItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoLargeSliderItem> getData() {
        return data;
    }
}
