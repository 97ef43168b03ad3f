/*
 * One setup entry, made of a title and its id, both as text.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorAccountSetupModelList {
    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
