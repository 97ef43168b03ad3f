/*
 * Wraps a listing-package reply: a success value kept as text, plus a data array of
 * TutorCourseListingPackageData entries that is null when absent.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseListingPackage {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseListingPackageData> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCourseListingPackageData> getData() {
        return data;
    }
}
