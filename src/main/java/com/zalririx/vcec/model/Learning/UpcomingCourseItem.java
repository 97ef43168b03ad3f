/*
 * Adds nothing to CourseItem and only gives the upcoming list its own element type.
 */
package com.zalririx.vcec.model.Learning;

public class UpcomingCourseItem extends CourseItem {
}
