/*
 * After a Facebook login succeeds, fetches the user's id, name and email with a Graph me-request.
 * It then builds a profile picture address from the id and a random login id, shows the progress
 * bar, and posts all four values to listerSocialLogin. SocialLoginCallback handles that reply for
 * the same login screen.
 */
package app.client.main.activities.affiliates.lister;

import android.os.Bundle;
import android.view.View;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;

import org.json.JSONObject;

import java.security.SecureRandom;

import app.api.ApiClient;
import util.ViewUtils;

/**
 * Facebook login of a lister: asks the Graph API for the user's id, name and email and sends them
 * to the lister social login, like the Google sign-in does.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final ListerLogin login;

    public FacebookLoginCallback(ListerLogin login) {
        this.login = login;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null object means the Graph call returned no user, so the flow stops with no
                // message and the progress bar unchanged.
                if (object == null) {
                    return;
                }
                // optString returns "" for a missing key, for example when the email is not
                // granted, so an empty email can be sent.
                String email = object.optString("email");
                String name = object.optString("name");
                String profile = "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large";
                // Built by ViewUtils.join from "DCL" and a random int from 0 to 9999, giving a new
                // value on each login.
                String loginId = ViewUtils.join("DCL", new SecureRandom().nextInt(10000));

                login.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getClient().listerSocialLogin(email, name, profile, loginId).enqueue(new SocialLoginCallback(login));
            }
        });
        Bundle parameters = new Bundle();
        // Limits the me-request to the three fields read above. These parameters are set before
        // executeAsync so that they are part of the request.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Cancel and error both leave the login screen unchanged and show nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }
}
