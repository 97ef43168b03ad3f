/*
 * Envelope for a student's assignment list: data becomes MyCourseAssignmentData rows, and success
 * is kept as unparsed text.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseAssignment {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<MyCourseAssignmentData> data;

    public String getSuccess() {
        return success;
    }

    public List<MyCourseAssignmentData> getData() {
        return data;
    }
}
