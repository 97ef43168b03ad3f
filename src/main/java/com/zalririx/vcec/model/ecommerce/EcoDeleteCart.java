/*
 * Gson fills the single "data" string of a cart-delete JSON payload; no success field is read.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class EcoDeleteCart {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
