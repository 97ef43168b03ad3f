/*
 * One photo entry; Gson fills image from the key of that name.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliatePhotosModelList {
    private String image;

    public String getImage() {
        return image;
    }
}
