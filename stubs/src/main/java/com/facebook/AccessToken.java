// Stand-in for AccessToken of the Facebook SDK (com.facebook.android:facebook-android-sdk), which
// works through Facebook's sign-in and event service, and that service can't be had here: the token
// a log-in hands over, naming the user it is for.
package com.facebook;

public final class AccessToken {
    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
