/*
 * Reply wrapper with a success String and a list of service entries, both mapped by field name.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

import java.util.List;

public class ListCoachingInstituteServicesModel {
    private String success;
    private List<ListCoachingInstituteServicesModelList> data;

    public String getSuccess() {
        return success;
    }

    public List<ListCoachingInstituteServicesModelList> getData() {
        return data;
    }
}
