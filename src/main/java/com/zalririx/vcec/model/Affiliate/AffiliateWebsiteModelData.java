/*
 * One affiliate website entry filled by Gson by field name: its name, type and logo, plus the
 * website string itself. Absent keys stay null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateWebsiteModelData {
    private String website_name;
    private String type_of_website;
    private String logo;
    private String website;

    public String getWebsite_name() {
        return website_name;
    }

    public String getType_of_website() {
        return type_of_website;
    }

    public String getLogo() {
        return logo;
    }

    public String getWebsite() {
        return website;
    }
}
