/*
 * Envelope for a test: data becomes StudentCourseTestModelList questions, and success is kept as
 * unparsed text from the reply.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCourseTestModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<StudentCourseTestModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<StudentCourseTestModelList> getData() {
        return data;
    }
}
