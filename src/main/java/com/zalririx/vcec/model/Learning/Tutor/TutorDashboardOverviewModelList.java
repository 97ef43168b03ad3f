/*
 * Single element carrying total_followers as a string that callers must parse.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorDashboardOverviewModelList {
    private String total_followers;

    public String getTotal_followers() {
        return total_followers;
    }
}
