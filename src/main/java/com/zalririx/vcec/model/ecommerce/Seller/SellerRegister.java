/*
 * Registration result with "success" and "data" as single strings.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

public class SellerRegister {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
