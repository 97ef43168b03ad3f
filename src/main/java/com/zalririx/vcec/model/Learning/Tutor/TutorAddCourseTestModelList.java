/*
 * One stored test question with its id, text, four options and answer, all held as strings.
 */
package com.zalririx.vcec.model.Learning.Tutor;

public class TutorAddCourseTestModelList {
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String answer;
    /**
     * Unlike StudentCourseTestModelList, this row has an id but no question number, so the two
     * classes cannot read each other's rows in full.
     */
    private String id;

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }
}
