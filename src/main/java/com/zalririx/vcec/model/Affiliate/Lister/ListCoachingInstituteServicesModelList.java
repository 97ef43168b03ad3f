/*
 * One service entry that holds a single service string.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

public class ListCoachingInstituteServicesModelList {
    private String service;

    public String getService() {
        return service;
    }
}
