/*
 * An empty type with no fields or methods, so Gson would map nothing into it.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorAddProductTransfer {
}
