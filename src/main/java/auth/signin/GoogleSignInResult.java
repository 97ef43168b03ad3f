/*
 * Immutable pair of a sign-in account and the status of the attempt, with the status exposed
 * through the StatusResult interface.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.StatusResult;

public final class GoogleSignInResult
    implements StatusResult
{

    public GoogleSignInResult(GoogleSignInAccount signInAccount, Status resultStatus)
    {
        account = signInAccount;
        status = resultStatus;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    /**
     * Both fields are set only in the constructor and never change afterwards.
     */
    public final GoogleSignInAccount account;
    public final Status status;
}
