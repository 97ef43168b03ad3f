/*
 * Pairs an id with an offer image value, both plain strings read from the offer response's data
 * list. Missing keys leave the fields null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateOfferModelList {

    private String id;
    private String offer_image;

    public AffiliateOfferModelList() {
    }

    /**
     * Both arguments are Strings, so the id-then-image order must be kept by the caller.
     */
    public AffiliateOfferModelList(String id, String offer_image) {
        this.id = id;
        this.offer_image = offer_image;
    }

    public String getId() {
        return id;
    }

    public String getOffer_image() {
        return offer_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffer_image(String offer_image) {
        this.offer_image = offer_image;
    }
}
