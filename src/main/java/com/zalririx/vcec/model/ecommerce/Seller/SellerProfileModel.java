/*
 * Profile JSON carrying only a "data" list of SellerProfileItem; there is no success field, and
 * getData is null when "data" is absent.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerProfileModel {
    @SerializedName("data")
    private List<SellerProfileItem> data;

    public List<SellerProfileItem> getData() {
        return data;
    }
}
