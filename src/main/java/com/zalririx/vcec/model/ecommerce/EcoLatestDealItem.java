/*
 * One deal entry whose image is read from the key of that exact name.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoLatestDealItem {
    private String image;

    public String getImage() {
        return image;
    }
}
