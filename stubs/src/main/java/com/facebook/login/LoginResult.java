// Stand-in for LoginResult of the Facebook SDK (com.facebook.android:facebook-android-sdk), which
// works through Facebook's sign-in and event service, and that service can't be had here: what a
// successful log-in hands over.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
