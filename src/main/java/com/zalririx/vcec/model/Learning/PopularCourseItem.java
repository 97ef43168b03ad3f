/*
 * Adds nothing to CourseItem; it is a distinct element type for PopularCourse's list.
 */
package com.zalririx.vcec.model.Learning;

public class PopularCourseItem extends CourseItem {
}
