package com.zalririx.vcec.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorSocialAuth {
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
        private String name;
        private String email;
        private String contact;
        private String referallcode;
        private String tutor_package_select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getContact() {
            return contact;
        }

        public String getReferallcode() {
            return referallcode;
        }

        public String getTutor_package_select() {
            return tutor_package_select;
        }
    }
}
