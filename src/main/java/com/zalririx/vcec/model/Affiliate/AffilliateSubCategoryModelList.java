/*
 * One sub-category entry that holds only its name string.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliateSubCategoryModelList {
    private String name;

    public String getName() {
        return name;
    }
}
