package com.zalririx.vcec.model.Learning.Tutor;

/**
 * A social sign-in answer: the same shape as TutorAuth.
 */
public class TutorSocialAuth extends TutorAuth {
}
