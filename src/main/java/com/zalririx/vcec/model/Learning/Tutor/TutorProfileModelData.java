/*
 * One profile record bound by Gson from keys that match its field names. It covers personal
 * details, location, company fields and the fields acname, acno, bankname and ifsc, all held as
 * strings. With no setters, the values cannot be changed through this class after binding.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorProfileModelData {
    private String name;
    private String expert_in;
    private String about_self;
    private String profile;
    private String education;
    private String experience;
    private String city;
    private String country;
    private String language_known;
    private String id;
    private String email;
    private String company_name;
    private String tag;
    /**
     * contact stays text, so a leading plus sign or leading zeros survive.
     */
    private String contact;
    private String cover_image;
    /**
     * verified and profile_status are text flags: checks against them must match the exact string
     * the server sends, and null means the key was absent.
     */
    private String verified;
    private String profile_status;
    private String tutor_package_select;
    /**
     * pincode stays a String, which keeps leading zeros that an int would drop; "011000" would
     * become 11000.
     */
    private String pincode;
    private String area;
    private String state;
    private String address;
    private String expert_category;
    private String company_type;
    private String website;
    private String acname;
    private String acno;
    private String bankname;
    private String ifsc;

    public String getName() {
        return name;
    }

    public String getExpert_in() {
        return expert_in;
    }

    public String getAbout_self() {
        return about_self;
    }

    public String getProfile() {
        return profile;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage_known() {
        return language_known;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getTag() {
        return tag;
    }

    public String getContact() {
        return contact;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getVerified() {
        return verified;
    }

    public String getProfile_status() {
        return profile_status;
    }

    public String getTutor_package_select() {
        return tutor_package_select;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea() {
        return area;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getExpert_category() {
        return expert_category;
    }

    public String getCompany_type() {
        return company_type;
    }

    public String getWebsite() {
        return website;
    }

    public String getAcname() {
        return acname;
    }

    public String getAcno() {
        return acno;
    }

    public String getBankname() {
        return bankname;
    }

    public String getIfsc() {
        return ifsc;
    }
}
