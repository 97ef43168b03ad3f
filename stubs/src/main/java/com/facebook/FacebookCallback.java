// Stand-in for FacebookCallback of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which works through Facebook's sign-in and event service, and that service can't be had here: how
// a log-in answers.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
