/*
 * One offer card, made of a cover image, a redirect target and a click flag.
 */
package com.zalririx.vcec.model.Learning;

public class LearingOffersItem {
    private String redirect_to;
    /**
     * The flag is kept as text, so callers must compare its string value rather than a boolean.
     */
    private String allow_click;
    private String cover_image;

    public String getRedirect_to() {
        return redirect_to;
    }

    public String getAllow_click() {
        return allow_click;
    }

    public String getCover_image() {
        return cover_image;
    }
}
