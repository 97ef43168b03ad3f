/*
 * Holds a success string and the package array, with each element bound to
 * TutorCoursePackageModelList; an empty JSON array gives an empty list, not null.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCoursePackageModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCoursePackageModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCoursePackageModelList> getData() {
        return data;
    }
}
