/*
 * Community reply holding a success string and one TutorCommunityModelList per data element; the
 * class sits in the model package, not the Tutor one.
 */
package com.zalririx.vcec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCommunityModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCommunityModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCommunityModelList> getData() {
        return data;
    }
}
