/*
 * Reply whose data key is a list of TutorAddCourseExamModelItemList rows, with no success key
 * mapped.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAddCourseExamModelItem {
    @SerializedName("data")
    private List<TutorAddCourseExamModelItemList> data;

    public List<TutorAddCourseExamModelItemList> getData() {
        return data;
    }
}
