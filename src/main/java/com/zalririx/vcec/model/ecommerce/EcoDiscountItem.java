/*
 * One discount entry; Gson sets image from the JSON key of the same name.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoDiscountItem {
    private String image;

    public String getImage() {
        return image;
    }
}
