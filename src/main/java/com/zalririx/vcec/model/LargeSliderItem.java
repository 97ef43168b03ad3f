/*
 * One slider entry: its image plus allow_click and redirect_to. All are Strings as sent, so
 * allow_click is not a boolean.
 */
package com.zalririx.vcec.model;

public class LargeSliderItem {
    private String slider_image;
    private String allow_click;
    private String redirect_to;

    public String getSlider_image() {
        return slider_image;
    }

    public String getAllow_click() {
        return allow_click;
    }

    public String getRedirect_to() {
        return redirect_to;
    }
}
