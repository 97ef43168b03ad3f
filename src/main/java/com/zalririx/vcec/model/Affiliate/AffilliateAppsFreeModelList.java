/*
 * Holds one app entry as sixteen text fields; it is the element type of the data list in
 * AffilliateAppsFreeModel. Without serialization annotations, Gson's default naming matches each
 * JSON key to a field name exactly. Values are stored as received and never parsed or validated
 * here, so sizes, links and contact details reach callers as raw strings, or null when the key is
 * absent. The new-added and paid element classes carry the same fields, but the three classes
 * share no supertype, so one cannot be passed where another is expected.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliateAppsFreeModelList {

    /**
     * Held as text; equality checks on ids compare strings.
     */
    private String id;
    private String app_name;
    /**
     * The short and full descriptions are independent values; one is never derived from the other.
     */
    private String short_description;
    private String full_description;
    private String app_icon;
    private String feature_graphic;
    private String promotional_video;
    /**
     * The three developer contact fields are free text with no format check.
     */
    private String dev_email;
    private String dev_contact;
    private String dev_address;
    private String app_category;
    private String app_type;
    /**
     * Size as text. If values arrive like "12 MB" and "9 MB", a string sort puts "9 MB" after "12
     * MB".
     */
    private String app_size;
    private String app_tag;
    /**
     * Free text; nothing here limits it to a fixed set, so any check against expected modes is up
     * to the caller.
     */
    private String app_mode;
    private String app_url;

    /**
     * Leaves all sixteen fields null for Gson to fill from the keys present.
     */
    public AffilliateAppsFreeModelList() {
    }

    /**
     * Sixteen String arguments bind by position in field order, so swapping two goes unnoticed by
     * the compiler.
     */
    public AffilliateAppsFreeModelList(String id, String app_name, String short_description, String full_description, String app_icon, String feature_graphic, String promotional_video, String dev_email, String dev_contact, String dev_address, String app_category, String app_type, String app_size, String app_tag, String app_mode, String app_url) {
        this.id = id;
        this.app_name = app_name;
        this.short_description = short_description;
        this.full_description = full_description;
        this.app_icon = app_icon;
        this.feature_graphic = feature_graphic;
        this.promotional_video = promotional_video;
        this.dev_email = dev_email;
        this.dev_contact = dev_contact;
        this.dev_address = dev_address;
        this.app_category = app_category;
        this.app_type = app_type;
        this.app_size = app_size;
        this.app_tag = app_tag;
        this.app_mode = app_mode;
        this.app_url = app_url;
    }

    /**
     * Getters and setters run alphabetically, not in field order.
     */
    public String getApp_category() {
        return app_category;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_mode() {
        return app_mode;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_size() {
        return app_size;
    }

    public String getApp_tag() {
        return app_tag;
    }

    public String getApp_type() {
        return app_type;
    }

    /**
     * Returns null when the response omitted the key, so check it before opening a link.
     */
    public String getApp_url() {
        return app_url;
    }

    public String getDev_address() {
        return dev_address;
    }

    public String getDev_contact() {
        return dev_contact;
    }

    public String getDev_email() {
        return dev_email;
    }

    public String getFeature_graphic() {
        return feature_graphic;
    }

    public String getFull_description() {
        return full_description;
    }

    public String getId() {
        return id;
    }

    public String getPromotional_video() {
        return promotional_video;
    }

    public String getShort_description() {
        return short_description;
    }

    /**
     * Each setter replaces one field with the given value, null included, without checks.
     */
    public void setApp_category(String app_category) {
        this.app_category = app_category;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_mode(String app_mode) {
        this.app_mode = app_mode;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_size(String app_size) {
        this.app_size = app_size;
    }

    public void setApp_tag(String app_tag) {
        this.app_tag = app_tag;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setDev_address(String dev_address) {
        this.dev_address = dev_address;
    }

    public void setDev_contact(String dev_contact) {
        this.dev_contact = dev_contact;
    }

    public void setDev_email(String dev_email) {
        this.dev_email = dev_email;
    }

    public void setFeature_graphic(String feature_graphic) {
        this.feature_graphic = feature_graphic;
    }

    public void setFull_description(String full_description) {
        this.full_description = full_description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromotional_video(String promotional_video) {
        this.promotional_video = promotional_video;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }
}
