/*
 * One affiliate app entry. None of its fields carries @SerializedName, so Gson matches each
 * private field to the JSON key of the same name. Every value, app_size and id included, is a
 * String, and a key missing from the JSON leaves its field null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateAppsModelData {
    private String app_name;
    private String company_name;
    private String category_name;
    private String app_size;
    private String app_icon;
    private String id;
    private String app_url;
    private String short_description;
    private String feature_graphic;

    public String getApp_name() {
        return app_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getApp_size() {
        return app_size;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getId() {
        return id;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getFeature_graphic() {
        return feature_graphic;
    }
}
