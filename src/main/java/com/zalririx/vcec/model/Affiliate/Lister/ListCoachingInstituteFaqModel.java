/*
 * Reply wrapper with a success String and a list of FAQ entries. With no annotations, Gson maps
 * both fields by name.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

import java.util.List;

public class ListCoachingInstituteFaqModel {
    private String success;
    private List<ListCoachingInstituteFaqModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<ListCoachingInstituteFaqModelList> getData() {
        return data;
    }
}
