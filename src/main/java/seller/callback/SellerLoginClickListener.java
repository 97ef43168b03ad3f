/*
 * On click, starts the Google sign-in screen built from login.googleClient; its result returns to
 * SellerLogin with request code 1.
 */
package seller.callback;

import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;

public final class SellerLoginClickListener implements View.OnClickListener {
    public final SellerLogin login;

    public SellerLoginClickListener(SellerLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        login.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(login.googleClient), 1);
    }
}
