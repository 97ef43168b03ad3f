package seller.callback;

import com.facebook.d0_2;
import com.facebook.k0_2;

/**
 * Keeps the login callback and callbackManager together, so the auth callback can reach the login
 * screen.
 */
public final class FacebookLoginWrapper implements d0_2.c_2 {
    public final FacebookLoginCallback loginCallback;
    public final k0_2 callbackManager;

    public FacebookLoginWrapper(FacebookLoginCallback loginCallback, k0_2 callbackManager){
        this.loginCallback = loginCallback;
        this.callbackManager = callbackManager;
    }
}
