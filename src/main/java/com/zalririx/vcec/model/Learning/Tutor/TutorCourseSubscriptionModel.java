/*
 * Subscription reply: success as text, plus one TutorCourseSubscriptionModelData row per JSON
 * array element; the list is null when data is missing.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseSubscriptionModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseSubscriptionModelData> data;

    public String getSuccess() {
        return success;
    }

    public List<TutorCourseSubscriptionModelData> getData() {
        return data;
    }
}
