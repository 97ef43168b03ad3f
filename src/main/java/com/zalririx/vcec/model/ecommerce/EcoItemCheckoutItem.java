/*
 * One checkout line, filled by Gson from JSON keys spelled exactly like the fields, so renaming a
 * field silently leaves it null. Every value, quantity and prices included, is kept as text, and
 * any arithmetic needs parsing by the caller.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoItemCheckoutItem {
    private String qty;
    private String product_name;
    private String product_manufacturer;
    private String product_price;
    /**
     * Discount and price sit beside product_price as separate strings; nothing here checks how
     * they relate.
     */
    private String product_discount;
    private String price;
    private String product_image;

    public String getQty() {
        return qty;
    }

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

    public String getPrice() {
        return price;
    }

    public String getProduct_image() {
        return product_image;
    }
}
