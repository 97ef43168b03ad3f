/*
 * Flat record of one reviewed order: order number and date, product name and image, the buyer's
 * name, address, shipping address and contact, and the money fields. Gson fills each field from a
 * JSON key named exactly like it, so the snake_case names must match the payload.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoOrderReviewItem {
    private String order_no;
    private String order_date;
    private String product_name;
    private String name;
    private String address;
    /**
     * Address and shipping_address are separate fields and may differ; neither is derived from the
     * other.
     */
    private String shipping_address;
    private String contact;
    /**
     * Price, discount, total and shipping charge are independent strings as received; nothing here
     * checks that they add up, so any sum must be parsed and worked out by the caller.
     */
    private String product_price;
    private String product_discount;
    private String total_amount;
    private String product_shipping_charge;
    private String product_image;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public String getContact() {
        return contact;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getProduct_shipping_charge() {
        return product_shipping_charge;
    }

    public String getProduct_image() {
        return product_image;
    }
}
