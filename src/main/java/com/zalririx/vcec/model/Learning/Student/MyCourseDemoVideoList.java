/*
 * Reply holding only a data list of MyCourseDemoVideoListData chapters; no success key is mapped.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseDemoVideoList {
    @SerializedName("data")
    private List<MyCourseDemoVideoListData> data;

    public List<MyCourseDemoVideoListData> getData() {
        return data;
    }
}
