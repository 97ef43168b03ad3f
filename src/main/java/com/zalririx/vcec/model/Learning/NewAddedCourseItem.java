/*
 * Adds nothing to CourseItem; it is a distinct element type for NewAddedCourse's list.
 */
package com.zalririx.vcec.model.Learning;

public class NewAddedCourseItem extends CourseItem {
}
