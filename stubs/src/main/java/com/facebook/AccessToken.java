// Stand-in for AccessToken of the Facebook SDK (com.facebook.android:facebook-android-sdk), which no
// registry here serves: the token a log-in hands over, naming the user it is for.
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
