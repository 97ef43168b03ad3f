package seller.callback;

import com.facebook.m_2;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;

import l3.v_2;

/**
 * Holds the login activity, so later steps can update its views and preferences.
 */
public final class FacebookLoginCallback implements m_2<v_2> {
    public final SellerLogin login;

    public FacebookLoginCallback(SellerLogin login) {
        this.login = login;
    }
}
