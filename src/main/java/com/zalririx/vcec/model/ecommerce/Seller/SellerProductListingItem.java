/*
 * One seller product row: id, name, price, discount, status and image, all strings set from
 * identically named keys.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

public class SellerProductListingItem {
    private String id;
    private String product_name;
    /**
     * Price and discount stay text until a caller parses them.
     */
    private String product_price;
    private String product_discount;
    /**
     * Product_status is free text; any check on it is a string comparison.
     */
    private String product_status;
    private String product_image;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProduct_status() {
        return product_status;
    }

    public String getProduct_image() {
        return product_image;
    }
}
