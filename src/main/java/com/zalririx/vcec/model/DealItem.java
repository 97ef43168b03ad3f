/*
 * One deal entry that holds only its deal_image string from the JSON.
 */
package com.zalririx.vcec.model;

public class DealItem {
    private String deal_image;

    public String getDeal_image() {
        return deal_image;
    }
}
