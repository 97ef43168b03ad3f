/*
 * Reply that maps only success, as text; Gson ignores any data key in the JSON.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseAssignmentModel {
    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
