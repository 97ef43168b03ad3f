// Stand-in for FacebookException of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which works through Facebook's sign-in and event service, and that service can't be had here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
