package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseAssignmentModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
