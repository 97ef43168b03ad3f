package app.client.main.activities.affiliates.lister;

import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;

/**
 * Launches the Google sign-in intent built from googleApiClient. The result comes back to the
 * login screen under request code 1.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
    public final ListerLogin login;

    public GoogleSignInClickListener(ListerLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        login.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(login.googleApiClient), 1);
    }
}
