package com.zalririx.vcec.model.Affiliate;

import f.m.f.b0.b_2;

import java.util.List;

/**
 * Wrapper with a success value as text and a list of offer entries.
 */
public class AffiliateOfferModel {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<AffiliateOfferModelList> data;

    public List<AffiliateOfferModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Keeps the caller's list reference rather than copying it into a new list.
     */
    public void setData(List<AffiliateOfferModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
