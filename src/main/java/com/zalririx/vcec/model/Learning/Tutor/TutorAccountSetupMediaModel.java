/*
 * Reply whose data key is a list of TutorAccountSetupMediaModelList entries; no success key is
 * mapped.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAccountSetupMediaModel {
    @SerializedName("data")
    private List<TutorAccountSetupMediaModelList> data;

    public List<TutorAccountSetupMediaModelList> getData() {
        return data;
    }
}
