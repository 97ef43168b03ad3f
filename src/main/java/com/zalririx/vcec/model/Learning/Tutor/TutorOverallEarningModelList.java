/*
 * Holds total_earning as text, such as "1500.50", which callers must parse.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorOverallEarningModelList {
    private String total_earning;

    public String getTotal_earning() {
        return total_earning;
    }
}
