/*
 * Cart reply: success as text, plus one EcoCartItem per element of the data array.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoCart {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoCartItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoCartItem> getData() {
        return data;
    }
}
