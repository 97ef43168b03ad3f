/*
 * Carries just cover_image, copied from the same-named key and null if absent.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoBestBrandsItem {
    private String cover_image;

    public String getCover_image() {
        return cover_image;
    }
}
