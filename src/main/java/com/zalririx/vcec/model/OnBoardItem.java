/*
 * Holds only an int imageID; with no setter or constructor, the value stays 0 unless it is set
 * reflectively.
 */
package com.zalririx.vcec.model;

public class OnBoardItem {
    private int imageID;

    public int getImageID() {
        return imageID;
    }
}
