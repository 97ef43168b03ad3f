/*
 * No @SerializedName here, so Gson matches "success" and "data" by field name; elements become
 * EcomFromDistributorItem.
 */
package com.zalririx.vcec.model.ecommerce;

import java.util.List;

public class EcomFromDistributor {
    private String success;
    private List<EcomFromDistributorItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcomFromDistributorItem> getData() {
        return data;
    }
}
