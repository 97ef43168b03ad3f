package com.zalririx.vcec.model.Affiliate;

import f.m.f.b0.b_2;

import java.util.List;

/**
 * Wrapper holding a success value as a String and a list of AffiliateListingModelItem entries.
 */
public class AffiliateListingModel {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<AffiliateListingModelItem> data;

    /**
     * Returns the stored list directly, and null if it was never set.
     */
    public List<AffiliateListingModelItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateListingModelItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
