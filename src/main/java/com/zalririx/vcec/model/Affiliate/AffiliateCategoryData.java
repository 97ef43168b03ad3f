/*
 * One affiliate category with a name and an icon, both mapped by field name.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateCategoryData {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
