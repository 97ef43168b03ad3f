/*
 * Holds only a "success" string; no data field is read from the JSON.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

public class SellerProductDisabled {
    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
