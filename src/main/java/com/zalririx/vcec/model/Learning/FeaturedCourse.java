/*
 * Envelope for featured courses: data becomes FeaturedCourseItem entries, each shaped by
 * CourseItem, and success remains unparsed text.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedCourse {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<FeaturedCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public List<FeaturedCourseItem> getData() {
        return data;
    }
}
