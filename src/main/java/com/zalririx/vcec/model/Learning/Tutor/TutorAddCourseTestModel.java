/*
 * Reply whose data key is a list of TutorAddCourseTestModelList questions; no success key is
 * mapped.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAddCourseTestModel {
    @SerializedName("data")
    private List<TutorAddCourseTestModelList> data;

    public List<TutorAddCourseTestModelList> getData() {
        return data;
    }
}
