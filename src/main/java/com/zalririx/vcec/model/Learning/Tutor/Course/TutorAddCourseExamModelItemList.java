/*
 * One exam row, holding its id and a test_for value, both kept as text.
 */
package com.zalririx.vcec.model.Learning.Tutor.Course;

public class TutorAddCourseExamModelItemList {
    private String test_for;
    private String id;

    public String getTest_for() {
        return test_for;
    }

    public String getId() {
        return id;
    }
}
