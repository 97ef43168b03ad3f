/*
 * One banner whose offer_image is read from the identically named key.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoTopBannersItem {
    private String offer_image;

    public String getOffer_image() {
        return offer_image;
    }
}
