/*
 * Envelope for billing history: data becomes TutorBillingModelItem rows, while success is kept as
 * unparsed text.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorBillingModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorBillingModelItem> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorBillingModelItem> getData() {
        return data;
    }
}
