/*
 * Keeps only the data string of the reply, which is null if absent.
 */
package com.zalririx.vcec.model.authmodel;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPModel {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
