/*
 * Reply whose data key is a list of TutorVideoModelListItem lessons; no success key is mapped.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorVideoModelList {
    @SerializedName("data")
    private List<TutorVideoModelListItem> data;

    public List<TutorVideoModelListItem> getData() {
        return data;
    }
}
