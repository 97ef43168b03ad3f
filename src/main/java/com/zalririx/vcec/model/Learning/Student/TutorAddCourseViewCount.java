/*
 * Single-field reply whose data value arrives as text, not as a number.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseViewCount {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
