/*
 * Envelope for new courses: data becomes NewAddedCourseItem entries with CourseItem's fields, and
 * success stays the raw string sent.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewAddedCourse {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<NewAddedCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public List<NewAddedCourseItem> getData() {
        return data;
    }
}
