/*
 * Maps only the data key, as text; Gson drops any other keys in the reply.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorDeleteCourseIncludeModel {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
