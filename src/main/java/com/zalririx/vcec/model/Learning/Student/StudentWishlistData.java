/*
 * One wishlist entry, made of CourseItem's fields plus a course_id read from the reply.
 */
package com.zalririx.vcec.model.Learning.Student;

import com.zalririx.vcec.model.Learning.CourseItem;

public class StudentWishlistData extends CourseItem {
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }
}
