/*
 * Reply with only a data list of StudentProfileData; no success key is mapped.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentProfile {
    @SerializedName("data")
    private List<StudentProfileData> data;

    public List<StudentProfileData> getData() {
        return data;
    }
}
