/*
 * Single-field reply whose data value Gson copies in as text.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

public class StudentAddWishlist {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
