/*
 * One subscription row that combines transaction, buyer and course values, each copied as a String
 * from the JSON key of the same name.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorCourseSubscriptionModelData {
    private String tran_date;
    private String username;
    private String contact;
    private String course_name;
    /**
     * Amount, status and payment mode are raw server text that nothing here validates or converts,
     * so display code must handle null.
     */
    private String course_final_amount;
    private String tran_status;
    private String payment_mode;
    private String profile;

    public String getTran_date() {
        return tran_date;
    }

    public String getUsername() {
        return username;
    }

    public String getContact() {
        return contact;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public String getTran_status() {
        return tran_status;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getProfile() {
        return profile;
    }
}
