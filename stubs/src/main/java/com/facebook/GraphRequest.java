// Stand-in for GraphRequest of the Facebook SDK (com.facebook.android:facebook-android-sdk), which
// works through Facebook's sign-in and event service, and that service can't be had here: only the
// members this app calls. The "me" request answers from FacebookSdk.account (only the "fields"
// asked for, when the parameters name them) when the token is that account's; otherwise with no
// data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        JSONObject account = FacebookSdk.account;
        final JSONObject me = account != null && accessToken != null
                && account.optString("id").equals(accessToken.getUserId()) ? fields(account) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(me, new GraphResponse());
                }
            }
        });
    }

    /** The account's data, cut down to the fields asked for, if any were. */
    private JSONObject fields(JSONObject account) {
        String fields = parameters.getString("fields");
        if (fields == null) {
            return account;
        }
        JSONObject answer = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (account.has(field.trim())) {
                    answer.put(field.trim(), account.get(field.trim()));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return answer;
    }
}
