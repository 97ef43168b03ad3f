package seller.callback;

import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.security.SecureRandom;

import app.api.ApiClient;
import util.ViewUtils;

/**
 * Keeps the login callback and the Facebook login result together, so the auth callback can reach
 * the login screen.
 */
public final class FacebookLoginWrapper implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback loginCallback;
    public final LoginResult loginResult;

    public FacebookLoginWrapper(FacebookLoginCallback loginCallback, LoginResult loginResult){
        this.loginCallback = loginCallback;
        this.loginResult = loginResult;
    }

    /**
     * Sends the Facebook email, name and profile picture to the seller social login, like the
     * Google sign-in does; FacebookSocialAuthCallback handles the reply.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object == null) {
            return;
        }
        String email = object.optString("email");
        String name = object.optString("name");
        String profile = "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large";
        String randomString = ViewUtils.join("DCS", new SecureRandom().nextInt(10000));

        loginCallback.login.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().authenticateSellerSocial(email, name, profile, randomString).enqueue(new FacebookSocialAuthCallback(this));
    }
}
