/*
 * Gson matches "success" and "data" by field name alone; each element becomes an
 * EcomFromManufacturerItem.
 */
package com.zalririx.vcec.model.ecommerce;

import java.util.List;

public class EcomFromManufacturer {
    private String success;
    private List<EcomFromManufacturerItem> data;

    public String getSuccess() {
        return success;
    }

    public List<EcomFromManufacturerItem> getData() {
        return data;
    }
}
