/*
 * Envelope for a student's courses: data becomes StudentMyCoursesData rows, and success is the raw
 * string from the reply.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMyCourses {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<StudentMyCoursesData> data;

    public String getSuccess() {
        return success;
    }

    public List<StudentMyCoursesData> getData() {
        return data;
    }
}
