/*
 * Single-field reply: Gson copies the JSON data value, as text, into data.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

public class CourseBuyModel {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
