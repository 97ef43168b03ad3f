/*
 * One lister profile, filled by Gson from keys named like its fields: contact details, an address
 * split into parts, and a profile string. Every value is a String, so pincode keeps any leading
 * zeros, and keys absent from the JSON leave their fields null.
 */
package com.zalririx.vcec.model.Affiliate.Lister;

public class ListerProfileModelList {
    private String name;
    private String email;
    private String contact;
    private String pincode;
    private String area;
    private String city;
    private String state;
    private String address;
    private String profile;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getProfile() {
        return profile;
    }
}
