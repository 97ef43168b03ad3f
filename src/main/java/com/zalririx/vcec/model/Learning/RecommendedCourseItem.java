/*
 * Adds nothing to CourseItem; it serves as the element type of RecommendedCouses' data list.
 */
package com.zalririx.vcec.model.Learning;

public class RecommendedCourseItem extends CourseItem {
}
