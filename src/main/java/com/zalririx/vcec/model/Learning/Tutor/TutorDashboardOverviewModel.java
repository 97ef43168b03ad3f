/*
 * Wraps the data array of follower totals; a missing array gives null and an empty one gives an
 * empty list.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorDashboardOverviewModel {
    @SerializedName("data")
    private List<TutorDashboardOverviewModelList> data;

    public List<TutorDashboardOverviewModelList> getData() {
        return data;
    }
}
