/*
 * Holds count as text, such as "3", which callers must parse.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoCartCountItem {
    private String count;

    public String getCount() {
        return count;
    }
}
