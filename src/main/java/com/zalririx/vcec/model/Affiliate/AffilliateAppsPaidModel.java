package com.zalririx.vcec.model.Affiliate;

import f.m.f.b0.b_2;

import java.util.List;

/**
 * Wrapper with a text success value and a list of AffilliateAppsPaidModelList entries.
 */
public class AffilliateAppsPaidModel {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<AffilliateAppsPaidModelList> data;

    /**
     * Returns the stored list itself, and null until setData or another assignment fills it.
     */
    public List<AffilliateAppsPaidModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AffilliateAppsPaidModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
