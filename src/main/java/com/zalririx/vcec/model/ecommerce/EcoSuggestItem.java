/*
 * One suggestion entry; cover_image maps to the JSON key of the same name.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoSuggestItem {
    private String cover_image;

    public String getCover_image() {
        return cover_image;
    }
}
