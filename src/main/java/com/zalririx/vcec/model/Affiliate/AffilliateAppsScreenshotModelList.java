/*
 * One screenshot entry; Gson fills screenshot from the key of that name.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffilliateAppsScreenshotModelList {
    private String screenshot;

    public String getScreenshot() {
        return screenshot;
    }
}
