/*
 * One element of TutorCodeModel's data array, filled by Gson from JSON keys that match each field
 * name, with dates and counts kept as text.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorCodeModelList {
    private String tutorcode;
    private String course_name;
    private String created_at;
    private String expire_date;
    private String no_student;
    private String purpose;

    public String getTutorcode() {
        return tutorcode;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpire_date() {
        return expire_date;
    }

    /**
     * Returned as raw text, so a count such as "25" must be parsed before arithmetic, and the
     * value is null when the key is absent.
     */
    public String getNo_student() {
        return no_student;
    }

    public String getPurpose() {
        return purpose;
    }
}
