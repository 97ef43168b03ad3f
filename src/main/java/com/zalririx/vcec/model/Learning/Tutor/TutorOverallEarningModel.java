/*
 * Wraps the earnings data array; the total sits inside an element, so check the list for null or
 * emptiness before reading it.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorOverallEarningModel {
    @SerializedName("data")
    private List<TutorOverallEarningModelList> data;

    public List<TutorOverallEarningModelList> getData() {
        return data;
    }
}
