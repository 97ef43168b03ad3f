/*
 * Adds nothing to CourseItem; it only gives FeaturedCourse's list its own element type.
 */
package com.zalririx.vcec.model.Learning;

public class FeaturedCourseItem extends CourseItem {
}
