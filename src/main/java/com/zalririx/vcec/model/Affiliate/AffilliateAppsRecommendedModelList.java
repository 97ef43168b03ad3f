/*
 * Carries one app entry's sixteen text fields, filled either by Gson reflection or by the
 * sixteen-argument constructor, and read back through plain getters and setters. With no
 * @SerializedName here, each JSON key must match a field name exactly, underscores included. No
 * field is checked or converted, so every value stays as the received text or null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliateAppsRecommendedModelList {
    /**
     * Every field is a String, so even a numeric-looking value stays text and any parsing falls to
     * the reader.
     */
    private String id;
    private String app_name;
    private String short_description;
    private String full_description;
    private String app_icon;
    private String feature_graphic;
    private String promotional_video;
    private String dev_email;
    private String dev_contact;
    private String dev_address;
    private String app_category;
    private String app_type;
    private String app_size;
    private String app_tag;
    private String app_mode;
    private String app_url;

    /**
     * Leaves all sixteen fields null; Gson can build the object through this constructor and then
     * assign whichever keys it finds.
     */
    public AffilliateAppsRecommendedModelList() {
    }

    /**
     * Arguments are assigned by position, and all sixteen are Strings, so swapping two of them
     * still compiles and silently stores values in the wrong fields; keep call sites in the
     * declared order from id to app_url.
     */
    public AffilliateAppsRecommendedModelList(String id, String app_name, String short_description, String full_description, String app_icon, String feature_graphic, String promotional_video, String dev_email, String dev_contact, String dev_address, String app_category, String app_type, String app_size, String app_tag, String app_mode, String app_url) {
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
     * Getters hand back the stored reference unchanged, which is null when the key was absent from
     * the JSON or the empty constructor was used without a later setter.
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
     * Unlike the custom-filter entry type, this one carries an app_url field.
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
     * Setters accept any value, null included, and overwrite without checks, so a later read
     * returns exactly what was last set.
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

    /**
     * Replaces the id with no check; nothing in this class ties it to the other fields.
     */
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
