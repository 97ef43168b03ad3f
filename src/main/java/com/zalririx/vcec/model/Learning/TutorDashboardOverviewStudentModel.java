/*
 * Wraps the student-total data array; the class lives in the Learning package but takes its
 * element type from the Tutor subpackage, so the import is required.
 */
package com.zalririx.vcec.model.Learning;

import com.google.gson.annotations.SerializedName;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;

import java.util.List;

public class TutorDashboardOverviewStudentModel {
    @SerializedName("data")
    private List<TutorDashboardOverviewStudentModelList> data;

    public List<TutorDashboardOverviewStudentModelList> getData() {
        return data;
    }
}
