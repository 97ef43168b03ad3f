/*
 * Brand reply holding a success string and a list of EcoBestBrandsItem entries, each of which
 * carries one cover image.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoBestBrands {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoBestBrandsItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcoBestBrandsItem> getData() {
        return data;
    }
}
