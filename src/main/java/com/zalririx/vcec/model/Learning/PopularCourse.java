/*
 * Envelope for popular courses: data becomes PopularCourseItem entries with CourseItem's fields,
 * and success stays unparsed text.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularCourse {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<PopularCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public List<PopularCourseItem> getData() {
        return data;
    }
}
