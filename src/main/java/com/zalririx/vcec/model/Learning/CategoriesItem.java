/*
 * One category with a name, an icon and an id, all Strings that Gson fills by field name.
 */
package com.zalririx.vcec.model.Learning;

public class CategoriesItem {
    private String name;
    private String icon;
    private String id;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }
}
