/*
 * One media entry: a type string beside the media value, both taken verbatim from JSON.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoProductMediaItem {
    private String type;
    private String media;

    public String getType() {
        return type;
    }

    public String getMedia() {
        return media;
    }
}
