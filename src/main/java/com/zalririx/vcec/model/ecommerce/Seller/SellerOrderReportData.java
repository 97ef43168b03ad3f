/*
 * One report row pairing an order status with its order count, the count kept as a string.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

public class SellerOrderReportData {
    private String total_order;
    private String order_status;

    public String getTotal_order() {
        return total_order;
    }

    public String getOrder_status() {
        return order_status;
    }
}
