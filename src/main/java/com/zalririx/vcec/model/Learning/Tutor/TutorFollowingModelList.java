/*
 * Outer reply holding a success string and the data array, with each element bound to
 * TutorFollowingModelListItem; the list is null if data is missing.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorFollowingModelList {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorFollowingModelListItem> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorFollowingModelListItem> getData() {
        return data;
    }
}
