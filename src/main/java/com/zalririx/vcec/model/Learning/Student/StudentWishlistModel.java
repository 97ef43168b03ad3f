/*
 * Envelope for a wishlist: data becomes StudentWishlistData entries and success stays text, so
 * callers compare its string form.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentWishlistModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<StudentWishlistData> data;

    public String getSuccess() {
        return success;
    }

    public List<StudentWishlistData> getData() {
        return data;
    }
}
