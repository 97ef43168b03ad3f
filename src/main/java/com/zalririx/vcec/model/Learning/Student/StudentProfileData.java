/*
 * A student's profile record covering identity, contact details, address parts and standard, each
 * a string that Gson matches to the JSON key of the same name.
 */
package com.zalririx.vcec.model.Learning.Student;

public class StudentProfileData {
    /**
     * Any key missing from the reply leaves its field null, and since there are no setters, the
     * values change only through deserialization.
     */
    private String username;
    private String profile;
    private String id;
    private String email;
    private String contact;
    private String country;
    private String state;
    private String city;
    private String area;
    /**
     * Held as text, so a value sent as "012345" keeps its leading zero; a value sent as the number
     * 12345 arrives as "12345".
     */
    private String pincode;
    private String address;
    private String standard;

    public String getUsername() {
        return username;
    }

    public String getProfile() {
        return profile;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPincode() {
        return pincode;
    }

    public String getAddress() {
        return address;
    }

    public String getStandard() {
        return standard;
    }
}
