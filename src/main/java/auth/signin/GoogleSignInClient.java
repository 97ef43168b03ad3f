/*
 * Works out once per process which sign-in service path is usable and caches the result in a
 * static field that all instances share.
 */
package auth.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

import api.ApiClient;
import authapi.ActivityIntents;
import availability.PlayServicesAvailability;
import mapping.ExceptionMapper;

public final class GoogleSignInClient extends ApiClient<GoogleSignInOptions> {
    // 1 until resolved, then 4 (available), 3 (no resolution but fallback module present) or 2
    public static int serviceState = 1;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        super(context, ActivityIntents.SIGN_IN_API, options, new ExceptionMapper(4));
    }

    public final synchronized int resolveServiceState() {
        if (serviceState == 1) {
            Context context = this.context;
            PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
            // A result of 0 gives 4. Otherwise the state is 2 if an error resolution exists or the
            // fallback module lookup returns 0, and 3 in any other case.
            int result = availability.checkAvailability(context, 12451000);
            if (result == 0) {
                serviceState = 4;
            } else if (availability.getErrorResolution(result, context, (String) null) != null || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                serviceState = 2;
            } else {
                serviceState = 3;
            }
        }
        // After the first resolution the cached value is returned and never rechecked.
        return serviceState;
    }
}
