/*
 * Profile reply whose data is an array, so the profile record itself is an element of the returned
 * list.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorProfileModel {
    @SerializedName("data")
    private List<TutorProfileModelData> data;

    public List<TutorProfileModelData> getData() {
        return data;
    }
}
