/*
 * Holds one account's identity, verification and role ids. All of them are set once through the
 * ten-argument constructor and read back through getters, since no setters exist.
 */
package com.zalririx.vcec.model.authmodel;

public class Account {
    private String name;
    private String email;
    private String contact;
    private String type;
    private String profile_verified;
    private String verification;
    private String verification_through;
    private String teacher_id;
    private String student_id;
    private String referall_code;

    /**
     * Arguments are stored in the order declared with no checks, so swapping two adjacent strings,
     * such as teacher_id and student_id, still compiles but stores the wrong values; a null is
     * kept as given.
     */
    public Account(String name, String email, String contact, String type, String profile_verified, String verification, String verification_through, String teacher_id, String student_id, String referall_code) {
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.type = type;
        this.profile_verified = profile_verified;
        this.verification = verification;
        this.verification_through = verification_through;
        this.teacher_id = teacher_id;
        this.student_id = student_id;
        this.referall_code = referall_code;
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

    /**
     * type is free text, and nothing here limits it to a fixed set of values.
     */
    public String getType() {
        return type;
    }

    public String getProfile_verified() {
        return profile_verified;
    }

    public String getVerification() {
        return verification;
    }

    /**
     * Both teacher_id and student_id are stored, and nothing here ties which one is filled to the
     * value of type.
     */
    public String getTeacher_id() {
        return teacher_id;
    }

    public String getStudent_id() {
        return student_id;
    }
}
