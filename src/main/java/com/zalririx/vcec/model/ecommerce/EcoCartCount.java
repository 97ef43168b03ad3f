/*
 * Wraps a data array whose count sits inside an element, so check the list for emptiness first.
 */
package com.zalririx.vcec.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoCartCount {
    @SerializedName("data")
    private List<EcoCartCountItem> data;

    public List<EcoCartCountItem> getData() {
        return data;
    }
}
