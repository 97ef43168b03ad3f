/*
 * One category: name, icon and id as strings; since the id is text, matching it against other ids
 * needs equals.
 */
package com.zalririx.vcec.model.ecommerce;

public class EcoTopCategoriesItem {
    private String category_name;
    private String category_icon;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public String getId() {
        return id;
    }
}
