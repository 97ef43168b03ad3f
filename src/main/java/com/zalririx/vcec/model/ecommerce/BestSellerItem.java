/*
 * One store entry with a name and two image fields, store_logo and store_image, each bound by
 * name.
 */
package com.zalririx.vcec.model.ecommerce;

public class BestSellerItem {
    private String name;
    private String store_logo;
    private String store_image;

    public String getName() {
        return name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_image() {
        return store_image;
    }
}
