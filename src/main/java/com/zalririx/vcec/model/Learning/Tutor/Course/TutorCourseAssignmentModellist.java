/*
 * Envelope for a tutor's assignments: data becomes TutorCourseAssignmentModellistItem rows,
 * success stays unparsed text, and either field is null when absent.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseAssignmentModellist {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseAssignmentModellistItem> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCourseAssignmentModellistItem> getData() {
        return data;
    }
}
