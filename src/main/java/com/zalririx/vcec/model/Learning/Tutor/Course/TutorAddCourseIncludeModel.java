/*
 * Reply whose data key holds TutorAddCourseIncludeModelItem rows; no success key is read, and a
 * missing data key leaves the field null.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAddCourseIncludeModel {
    @SerializedName("data")
    private List<TutorAddCourseIncludeModelItem> data;

    public List<TutorAddCourseIncludeModelItem> getData() {
        return data;
    }
}
