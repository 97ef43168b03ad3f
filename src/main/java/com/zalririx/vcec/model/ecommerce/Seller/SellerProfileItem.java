/*
 * Flat seller profile of thirty-two string fields, each filled by Gson from the JSON key spelled
 * exactly like it, with no validation or formatting applied. A key the payload omits leaves its
 * field null, so callers displaying any of these should expect null.
 */
package com.zalririx.vcec.model.ecommerce.Seller;

public class SellerProfileItem {
    /**
     * Identity and contact: id, name, email, contact and profile.
     */
    private String id;
    private String name;
    private String email;
    private String contact;
    private String profile;
    /**
     * Address parts are kept separately; nothing here combines them into one line.
     */
    private String country;
    private String state;
    private String city;
    private String area;
    private String pincode;
    private String address;
    /**
     * Identity numbers and the verification value are opaque strings, not checked or reformatted
     * here.
     */
    private String aadhar_no;
    private String pan_no;
    private String ac_verified;
    /**
     * Bank account details, held as text exactly as received.
     */
    private String account_holder_name;
    private String ac_no;
    private String branch_name;
    private String branch_isfc_code;
    /**
     * Business details; year_of_reg is a string, so any date or range check needs parsing first.
     */
    private String company_name;
    private String year_of_reg;
    private String gst_no;
    private String store_address;
    /**
     * Proof documents are separate string fields, one per document.
     */
    private String aadhar_proof_front;
    private String aadhar_proof_back;
    private String pan_proof;
    private String bank_passbook_proof;
    private String gst_certificate_proof;
    /**
     * Store media and seller attributes; seller_type and tag carry no enforced value set.
     */
    private String store_image;
    private String store_logo;
    private String seller_type;
    private String doj;
    private String tag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getProfile() {
        return profile;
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

    public String getAadhar_no() {
        return aadhar_no;
    }

    public String getPan_no() {
        return pan_no;
    }

    public String getAc_verified() {
        return ac_verified;
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public String getAc_no() {
        return ac_no;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getBranch_isfc_code() {
        return branch_isfc_code;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getYear_of_reg() {
        return year_of_reg;
    }

    public String getGst_no() {
        return gst_no;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getAadhar_proof_front() {
        return aadhar_proof_front;
    }

    public String getAadhar_proof_back() {
        return aadhar_proof_back;
    }

    public String getPan_proof() {
        return pan_proof;
    }

    public String getBank_passbook_proof() {
        return bank_passbook_proof;
    }

    public String getGst_certificate_proof() {
        return gst_certificate_proof;
    }

    public String getStore_image() {
        return store_image;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getSeller_type() {
        return seller_type;
    }

    public String getDoj() {
        return doj;
    }

    public String getTag() {
        return tag;
    }
}
