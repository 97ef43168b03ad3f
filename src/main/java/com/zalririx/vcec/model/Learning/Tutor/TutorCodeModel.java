/*
 * Holds a list bound from a reply's data key, which must be a JSON array; a missing key leaves
 * getData null.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCodeModel {
    @SerializedName("data")
    private List<TutorCodeModelList> data;

    public List<TutorCodeModelList> getData() {
        return data;
    }
}
