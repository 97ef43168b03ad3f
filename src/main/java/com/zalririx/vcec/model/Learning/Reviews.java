/*
 * Envelope for reviews: data becomes ReviewsItem entries, success stays text, and an absent key
 * leaves its field null.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reviews {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<ReviewsItem> data;

    public String getSuccess() {
        return success;
    }

    public List<ReviewsItem> getData() {
        return data;
    }
}
