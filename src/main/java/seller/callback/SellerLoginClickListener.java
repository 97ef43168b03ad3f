package seller.callback;

import android.view.View;

import b5.g_2;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;
import x4.a_2;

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
        g_2 signInIntent = a_2.c;
        login.startActivityForResult(signInIntent.a(login.googleClient), 1);
    }
}
