// Stand-in for FacebookCallback of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which no registry here serves: how a log-in answers.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
