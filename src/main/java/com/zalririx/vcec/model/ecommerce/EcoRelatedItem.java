package com.zalririx.vcec.model.ecommerce;

/**
 * One related product carrying the same eleven field names as EcoProductItem, each filled by Gson
 * from the identically named JSON key. Being a separate class, it cannot be passed where an
 * EcoProductItem is expected without copying fields.
 */
public class EcoRelatedItem {
    private String product_name;
    private String product_manufacturer;
    private String product_price;
    private String product_discount;
    private String product_image;
    /**
     * Id is a string, so equality checks use equals.
     */
    private String id;
    private String product_info;
    private String product_desc;
    /**
     * Offer, type and discount_code are opaque strings; no value set is enforced here.
     */
    private String product_offer;
    private String product_type;
    private String discount_code;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_manufacturer() {
        return product_manufacturer;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getId() {
        return id;
    }

    public String getProduct_info() {
        return product_info;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getProduct_offer() {
        return product_offer;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getDiscount_code() {
        return discount_code;
    }
}
