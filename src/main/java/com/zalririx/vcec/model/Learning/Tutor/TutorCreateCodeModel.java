/*
 * Keeps only the data string of the reply; every other key in the JSON is skipped.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorCreateCodeModel {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
