/*
 * Holds one institute listing record as plain text fields; elements of AffiliateModel's data list
 * have this type. No field carries a serialization annotation, so under Gson's default naming each
 * JSON key must match the field name exactly as spelled, underscores included. Every value is a
 * String, including ratings, years and phone numbers, and nothing here checks, trims or converts
 * it. Any field whose key is absent stays null.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateModelData {


    /**
     * Held as text, so ids compare as strings, not numbers: "10" and "010" are different values.
     */
    private String id;
    /**
     * A second identifier, stored independently of id. Nothing here links the two or checks them
     * against each other.
     */
    private String lister_id;
    private String name;
    /**
     * Stored separately from businees_email below; setting one leaves the other unchanged.
     */
    private String email;
    private String contact;
    private String profile;
    private String area;
    private String location;
    /**
     * The field name, spelling included, is the JSON key it is read from under default naming, so
     * renaming the field would stop the value from being filled.
     */
    private String businees_email;
    /**
     * Phone numbers stay strings, so leading zeros and plus signs survive; converting them to a
     * number would drop both.
     */
    private String whatsapp_number;
    private String landline_number;
    private String institute_name;
    private String about_institute;
    /**
     * Stored exactly as received; nothing here checks whether it is a path, a full link or empty.
     */
    private String logo;
    private String coverimage;
    private String working_hours;
    /**
     * A year as text, for example "1995". Date arithmetic needs a parse that handles null and
     * non-numeric values.
     */
    private String year_of_establish;
    private String facilities;
    private String courses_offered;
    private String additional_info;
    private String admission_info;
    /**
     * A rating as text, such as "4.5". Double.parseDouble throws on null or non-numeric text, so
     * callers must guard before parsing.
     */
    private String overall_rating;
    /**
     * The four link fields are independent and unchecked; any of them may be null or empty when
     * the listing has no such link.
     */
    private String facebook_url;
    private String instagram_url;
    private String website_url;
    private String youtube_url;

    /**
     * Leaves every field null, so Gson can create the object through it and then fill only the
     * keys present in the response.
     */
    public AffiliateModelData() {
    }

    /**
     * Arguments bind by position in field declaration order, and all 26 are Strings. Swapping two
     * arguments compiles without error and silently stores values in the wrong fields.
     */
    public AffiliateModelData(String id, String lister_id, String name, String email, String contact, String profile, String area, String location, String businees_email, String whatsapp_number, String landline_number, String institute_name, String about_institute, String logo, String coverimage, String working_hours, String year_of_establish, String facilities, String courses_offered, String additional_info, String admission_info, String overall_rating, String facebook_url, String instagram_url, String website_url, String youtube_url) {
        this.id = id;
        this.lister_id = lister_id;
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.profile = profile;
        this.area = area;
        this.location = location;
        this.businees_email = businees_email;
        this.whatsapp_number = whatsapp_number;
        this.landline_number = landline_number;
        this.institute_name = institute_name;
        this.about_institute = about_institute;
        this.logo = logo;
        this.coverimage = coverimage;
        this.working_hours = working_hours;
        this.year_of_establish = year_of_establish;
        this.facilities = facilities;
        this.courses_offered = courses_offered;
        this.additional_info = additional_info;
        this.admission_info = admission_info;
        this.overall_rating = overall_rating;
        this.facebook_url = facebook_url;
        this.instagram_url = instagram_url;
        this.website_url = website_url;
        this.youtube_url = youtube_url;
    }

    /**
     * Getters here and setters below run in alphabetical order, not field order. Each returns the
     * stored reference, which is null when the key was absent.
     */
    public String getAbout_institute() {
        return about_institute;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public String getAdmission_info() {
        return admission_info;
    }

    public String getArea() {
        return area;
    }

    public String getBusinees_email() {
        return businees_email;
    }

    public String getContact() {
        return contact;
    }

    public String getCourses_offered() {
        return courses_offered;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public String getFacilities() {
        return facilities;
    }

    public String getId() {
        return id;
    }

    public String getInstagram_url() {
        return instagram_url;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public String getLandline_number() {
        return landline_number;
    }

    public String getLister_id() {
        return lister_id;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw rating text; no numeric default is substituted when it is null.
     */
    public String getOverall_rating() {
        return overall_rating;
    }

    public String getProfile() {
        return profile;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public String getWhatsapp_number() {
        return whatsapp_number;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public String getYear_of_establish() {
        return year_of_establish;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    /**
     * Each setter overwrites a single field with the given value, null included, without
     * validation. There is no combined update, so changing several fields takes several calls.
     */
    public void setAbout_institute(String about_institute) {
        this.about_institute = about_institute;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public void setAdmission_info(String admission_info) {
        this.admission_info = admission_info;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinees_email(String businees_email) {
        this.businees_email = businees_email;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCourses_offered(String courses_offered) {
        this.courses_offered = courses_offered;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public void setLandline_number(String landline_number) {
        this.landline_number = landline_number;
    }

    public void setLister_id(String lister_id) {
        this.lister_id = lister_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverall_rating(String overall_rating) {
        this.overall_rating = overall_rating;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public void setWhatsapp_number(String whatsapp_number) {
        this.whatsapp_number = whatsapp_number;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public void setYear_of_establish(String year_of_establish) {
        this.year_of_establish = year_of_establish;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }
}
