/*
 * Receives the result of a Facebook login started from the seller login screen, and keeps that
 * SellerLogin in its public login field for the later callbacks. On success it sends one
 * asynchronous Graph API me-request with the returned access token; cancel and error return
 * without changing anything.
 */
package seller.callback;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final SellerLogin login;

    public FacebookLoginCallback(SellerLogin login) {
        this.login = login;
    }

    /**
     * Asks the Graph API for the user's id, name and email; FacebookLoginWrapper takes the reply.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new FacebookLoginWrapper(this, loginResult));
        Bundle parameters = new Bundle();
        // Limits the reply to the three fields that FacebookLoginWrapper reads: email, name and
        // id.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }
}
