// Stand-in for the log-in button of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which works through Facebook's sign-in and event service, and that service can't be had here:
// only the members this app calls. A click logs in to the account in FacebookSdk.account (the
// registered callback gets onSuccess with its token), or, with none, cancels (onCancel).
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.List;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logIn();
            }
        });
    }

    /** Nothing to ask for here: the account hands over everything it has. */
    public void setReadPermissions(List<String> permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    private void logIn() {
        if (callback == null) {
            return;
        }
        JSONObject account = FacebookSdk.account;
        if (account == null) {
            callback.onCancel();
            return;
        }
        String userId = account.optString("id");
        callback.onSuccess(new LoginResult(new AccessToken(userId)));
    }
}
