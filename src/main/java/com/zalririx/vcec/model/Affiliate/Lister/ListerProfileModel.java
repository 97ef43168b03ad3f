/*
 * Reply wrapper that holds only the data list of lister profiles, with no success field.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListerProfileModel {
    @SerializedName("data")
    private List<ListerProfileModelList> data;

    public List<ListerProfileModelList> getData() {
        return data;
    }
}
