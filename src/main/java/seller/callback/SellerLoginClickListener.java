package seller.callback;

import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;

/**
 * Launches the sign-in intent built from googleClient. The result comes back to the login activity
 * under request code 1.
 */
public final class SellerLoginClickListener implements View.OnClickListener {
    public final SellerLogin login;

    public SellerLoginClickListener(SellerLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        GoogleSignInApi signInIntent = Auth.GoogleSignInApi;
        login.startActivityForResult(signInIntent.getSignInIntent(login.googleClient), 1);
    }
}
