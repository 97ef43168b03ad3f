/*
 * One FAQ entry: a title and its message, both Strings filled by Gson.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

public class ListCoachingInstituteFaqModelList {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
