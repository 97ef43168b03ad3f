package com.zalririx.vcec.model.Learning.Student;

/**
 * A social sign-in answer: the same shape as StudentAuth.
 */
public class StudentSocialAuth extends StudentAuth {
}
