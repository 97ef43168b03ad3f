/*
 * One slider entry; image comes from the matching JSON key and is null if absent.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoLargeSliderItem {
    private String image;

    public String getImage() {
        return image;
    }
}
