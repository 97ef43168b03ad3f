/*
 * Envelope whose data list is made of LearingOffersItem cards, while success is kept as text; each
 * field is null when its key is missing.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningOffers {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<LearingOffersItem> data;

    public String getSuccess() {
        return success;
    }

    public List<LearingOffersItem> getData() {
        return data;
    }
}
