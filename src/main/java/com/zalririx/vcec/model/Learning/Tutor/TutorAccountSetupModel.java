/*
 * Reply whose data key is a list of TutorAccountSetupModelList entries; no success key is read.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAccountSetupModel {
    @SerializedName("data")
    private List<TutorAccountSetupModelList> data;

    public List<TutorAccountSetupModelList> getData() {
        return data;
    }
}
