// Stand-in for the Facebook SDK (com.facebook.android:facebook-android-sdk), which works through
// Facebook's sign-in and event service, and that service can't be had here: only the members this
// app calls. There is no Facebook here: the device's Facebook account is whatever a test or run
// puts in FacebookSdk.account (a JSONObject with "id", "name" and "email"); with none, a Facebook
// log-in is cancelled.
package com.facebook;

import android.content.Context;

import org.json.JSONObject;

public final class FacebookSdk {
    /** The Facebook account signed in on this device (id, name, email), or null for none. */
    public static volatile JSONObject account;

    private FacebookSdk() {
    }

    /** Nothing to set up: there is no server to reach. */
    public static void sdkInitialize(Context context) {
    }
}
