/*
 * One portfolio entry with a name, a description and an icon, each copied from the same-named JSON
 * key.
 */
package com.zalririx.vcec.model;

public class PortfolioItem {
    private String name;
    private String description;
    private String icon;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
