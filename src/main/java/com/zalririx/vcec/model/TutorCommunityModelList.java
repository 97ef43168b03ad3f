/*
 * One community member entry. id and created_at are strings, so sorting by created_at compares
 * text, not time, unless the value is parsed first.
 */
package com.zalririx.vcec.model;

public class TutorCommunityModelList {
    private String name;
    private String expert_in;
    private String profile;
    private String id;
    private String created_at;

    public String getName() {
        return name;
    }

    public String getExpert_in() {
        return expert_in;
    }

    public String getProfile() {
        return profile;
    }

    public String getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }
}
