/*
 * Reply shape for course lists: success stays the raw string that was sent, and data holds one
 * TutorCourseData per array element.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseData> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCourseData> getData() {
        return data;
    }
}
