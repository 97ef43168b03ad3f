/*
 * One cart line bound from same-named JSON keys, with every value kept as a String.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoCartItem {
    private String product_type;
    private String product_name;
    private String product_discount;
    private String product_manufacturer;
    /**
     * qty and the price fields are text: qty "2" times price "150" gives 300 only after both are
     * parsed, and null or non-numeric text makes the parse fail.
     */
    private String qty;
    private String price;
    private String product_image;
    private String product_price;
    private String product_tax;
    /**
     * product_id is text, so comparing ids needs equals, not ==.
     */
    private String product_id;

    public String getProduct_type() {
        return product_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProduct_manufacturer() {
        return product_manufacturer;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_tax() {
        return product_tax;
    }

    public String getProduct_id() {
        return product_id;
    }
}
