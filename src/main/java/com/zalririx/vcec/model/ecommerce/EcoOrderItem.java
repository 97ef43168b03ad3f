/*
 * One order row as text: number, product name, status, date and image, each read from a JSON key
 * named exactly like the field. No date or status parsing happens here.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoOrderItem {
    private String order_no;
    private String product_name;
    /**
     * Status is free text, so any check against it is a string comparison.
     */
    private String order_status;
    private String order_date;
    private String product_image;

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProduct_image() {
        return product_image;
    }
}
