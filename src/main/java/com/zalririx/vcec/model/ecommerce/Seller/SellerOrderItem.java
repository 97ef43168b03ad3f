/*
 * One seller order row of six strings, each set from the matching JSON key.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

public class SellerOrderItem {
    private String order_no;
    private String product_name;
    private String total_amount;
    /**
     * Total_item and total_amount are unparsed text, so sums over orders need explicit conversion.
     */
    private String total_item;
    private String order_date;
    /**
     * Status is free text compared as a string.
     */
    private String order_status;

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_item() {
        return total_item;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_status() {
        return order_status;
    }
}
