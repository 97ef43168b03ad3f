/*
 * One review with its author name, profile value, title, message and rating.
 */
package com.zalririx.vcec.model.Learning;

public class ReviewsItem {
    private String username;
    private String title;
    private String message;
    /**
     * The rating is text, so any numeric use needs parsing, and that parsing fails on a
     * non-numeric value.
     */
    private String rating;
    private String profile;

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getRating() {
        return rating;
    }

    public String getProfile() {
        return profile;
    }
}
