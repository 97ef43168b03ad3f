package com.zalririx.vcec.model.Affiliate;

import f.m.f.b0.b_2;

import java.util.List;

/**
 * Wrapper with a text success value and a list of AffiliateModeData entries, no copying.
 */
public class AffiliateMode {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<AffiliateModeData> data;

    /**
     * Returns the same list object that was stored, or null when none was set.
     */
    public List<AffiliateModeData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffiliateModeData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
