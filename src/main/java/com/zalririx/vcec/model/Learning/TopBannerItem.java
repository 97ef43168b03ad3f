/*
 * One banner, holding only a cover image value.
 */
package com.zalririx.vcec.model.Learning;

public class TopBannerItem {
    private String cover_image;

    public String getCover_image() {
        return cover_image;
    }
}
