/*
 * One multiple-choice question with its number, text, four options and the answer, all held as
 * strings.
 */
package com.zalririx.vcec.model.Learning.Student;

public class StudentCourseTestModelList {
    /**
     * Question numbers are text, so ordering them as strings puts "10" before "2".
     */
    private String question_no;
    private String question;
    private String answer;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;

    public String getQuestion_no() {
        return question_no;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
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
}
