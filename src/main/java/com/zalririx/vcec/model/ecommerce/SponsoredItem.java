/*
 * One sponsored entry; ad_image is read from the identically named key.
 */
package com.zalririx.vcec.model.ecommerce;

public class SponsoredItem {
    private String ad_image;

    public String getAd_image() {
        return ad_image;
    }
}
