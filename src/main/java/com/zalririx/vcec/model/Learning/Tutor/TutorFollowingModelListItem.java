/*
 * One follow entry holding two ids, tutor_id and user_id, plus name, profile, username and
 * uprofile, each bound from the JSON key of the same name.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorFollowingModelListItem {
    private String name;
    private String profile;
    /**
     * Both ids are strings, so compare them with equals, not ==.
     */
    private String tutor_id;
    private String user_id;
    private String username;
    private String uprofile;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getUprofile() {
        return uprofile;
    }
}
