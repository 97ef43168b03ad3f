/*
 * Upcoming course reply: a success string and a list whose elements are UpcomingCourseItem, which
 * is itself just a CourseItem.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingCourse {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<UpcomingCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public List<UpcomingCourseItem> getData() {
        return data;
    }
}
