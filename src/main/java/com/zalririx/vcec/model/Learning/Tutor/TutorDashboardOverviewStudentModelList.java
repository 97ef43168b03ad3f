/*
 * Element carrying total_students as text; an absent key leaves it null.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorDashboardOverviewStudentModelList {
    private String total_students;

    public String getTotal_students() {
        return total_students;
    }
}
