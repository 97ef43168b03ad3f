/*
 * One subcategory, with a display name and its id, both kept as text.
 */
package com.zalririx.vcec.model.Learning;

public class ElearnSubCategoryData {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
