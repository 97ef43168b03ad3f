package com.zalririx.vcec.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialAuth {
    @SerializedName("success")
    private String success;

    @SerializedName("flag")
    private String flag;

    @SerializedName("data")
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getFlag() {
        return flag;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
