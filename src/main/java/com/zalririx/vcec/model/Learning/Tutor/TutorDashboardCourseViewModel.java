/*
 * Wraps the data array of a view-count reply; the total sits inside an element, so callers must
 * check the list for null or emptiness before reading it.
 */
package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorDashboardCourseViewModel {
    @SerializedName("data")
    private List<TutorDashboardCourseViewModelList> data;

    public List<TutorDashboardCourseViewModelList> getData() {
        return data;
    }
}
