/*
 * Portfolio reply: success as text, plus a list of PortfolioItem entries bound from the data
 * array.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Portfolio {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<PortfolioItem> data;

    public String getSuccess() {
        return success;
    }

    public List<PortfolioItem> getData() {
        return data;
    }
}
