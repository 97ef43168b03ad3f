package com.zalririx.vcec.model.Affiliate;

public class AffilliateSubCategoryModelList {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
