/*
 * Reply whose data key is a list of TutorCourseChapterModelList chapters; no success key is
 * mapped.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseChapterModel {
    @SerializedName("data")
    private List<TutorCourseChapterModelList> data;

    public List<TutorCourseChapterModelList> getData() {
        return data;
    }
}
