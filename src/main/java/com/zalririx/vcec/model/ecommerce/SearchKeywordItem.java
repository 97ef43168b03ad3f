/*
 * One keyword entry whose title is read from the key of that name.
 */
package com.zalririx.vcec.model.ecommerce;

public class SearchKeywordItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
