/*
 * One promo row, with the discount as text and the student count as an int.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

public class TutorPromoCodeModelList {
    private String discount;
    /**
     * Because this is a primitive int, a missing key gives 0, not null.
     */
    private int no_student;

    public String getDiscount() {
        return discount;
    }

    public int getNo_student() {
        return no_student;
    }
}
