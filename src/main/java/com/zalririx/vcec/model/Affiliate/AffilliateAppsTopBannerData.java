/*
 * Pairs an app_id with an offer_image string for one banner entry. Gson matches both by field
 * name, or the two-argument constructor sets them in that order.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliateAppsTopBannerData {

    private String app_id;
    private String offer_image;

    public AffilliateAppsTopBannerData() {
    }

    /**
     * Both parameters are Strings, so swapping them still compiles but stores each value in the
     * other field.
     */
    public AffilliateAppsTopBannerData(String app_id, String offer_image) {
        this.app_id = app_id;
        this.offer_image = offer_image;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getOffer_image() {
        return offer_image;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setOffer_image(String offer_image) {
        this.offer_image = offer_image;
    }
}
