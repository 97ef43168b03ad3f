/*
 * One billing row with a package name, transaction id, payment method, status, and published and
 * expiry dates.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorBillingModelItem {
    private String package_name;
    private String tran_id;
    /**
     * Both dates stay as raw strings, so comparing them as strings orders them correctly only if
     * the reply's format sorts that way.
     */
    private String published_date;
    private String expired_date;
    private String payment_method;
    private String status;

    public String getPackage_name() {
        return package_name;
    }

    public String getTran_id() {
        return tran_id;
    }

    public String getPublished_date() {
        return published_date;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getStatus() {
        return status;
    }
}
