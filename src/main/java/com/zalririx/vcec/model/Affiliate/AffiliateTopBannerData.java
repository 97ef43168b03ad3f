/*
 * Holds one banner entry: an affiliate id and an image value, both plain strings read under
 * default field naming.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateTopBannerData {
    private String affiliate_id;
    private String image;

    public AffiliateTopBannerData() {
    }

    /**
     * Takes the id first and then the image. Both are Strings, so reversing them still compiles.
     */
    public AffiliateTopBannerData(String affiliate_id, String image) {
        this.affiliate_id = affiliate_id;
        this.image = image;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public String getImage() {
        return image;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
