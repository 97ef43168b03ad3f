// Stand-in for FacebookException of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which no registry here serves.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
