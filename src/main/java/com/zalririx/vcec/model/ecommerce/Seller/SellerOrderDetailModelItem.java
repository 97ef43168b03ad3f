package com.zalririx.vcec.model.ecommerce.Seller;

/**
 * Flat record of one order's details as strings: buyer identity and contact, order number and
 * date, product name and image, item count and total, the shipping address split into parts, and
 * the payment gateway. Gson fills each field from the JSON key spelled like it, so renaming a
 * field leaves it null.
 */
public class SellerOrderDetailModelItem {
    private String email;
    private String order_no;
    private String order_date;
    private String product_name;
    /**
     * Item count and amount are text; compute with them only after parsing.
     */
    private String total_item;
    private String total_amount;
    private String username;
    private String contact;
    /**
     * The shipping address comes alongside its separate pincode, area, city and state fields;
     * nothing here joins or checks them.
     */
    private String shipping_address;
    private String pincode;
    private String area;
    private String city;
    private String state;
    private String payment_gateway;
    private String product_image;

    public String getEmail() {
        return email;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTotal_item() {
        return total_item;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getUsername() {
        return username;
    }

    public String getContact() {
        return contact;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getProduct_image() {
        return product_image;
    }
}
