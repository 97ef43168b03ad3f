/*
 * Fields map by name, as no annotations are present; "data" elements become EcomFromRetailerItem.
 */
package com.zalririx.vcec.model.ecommerce;

import java.util.List;

public class EcomFromRetailer {
    private String success;
    private List<EcomFromRetailerItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcomFromRetailerItem> getData() {
        return data;
    }
}
