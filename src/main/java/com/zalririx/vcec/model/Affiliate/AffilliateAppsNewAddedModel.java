package com.zalririx.vcec.model.Affiliate;

import f.m.f.b0.b_2;

import java.util.List;

/**
 * Wrapper with a success value held as text and a list of AffilliateAppsNewAddedModelList entries.
 */
public class AffilliateAppsNewAddedModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<AffilliateAppsNewAddedModelList> data;

    public List<AffilliateAppsNewAddedModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list.
     */
    public void setData(List<AffilliateAppsNewAddedModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
