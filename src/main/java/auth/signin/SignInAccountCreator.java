/*
 * Rebuilds a SignInAccount from a parcel. It reads only field ids 4, 7 and 8, skips every other
 * id, and then checks that the parcel ended where the header said.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import safeparcel.ParcelReader;

public final class SignInAccountCreator implements android.os.Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int r = ParcelReader.readHeader(parcel);
        GoogleSignInAccount account = null;
        // The strings default to empty rather than null, so a parcel lacking id 4 or 8 still
        // yields non-null strings. The nested account stays null if id 7 is absent.
        String s = "";
        String s1 = "";
        while (parcel.dataPosition() < r) {
            int i = parcel.readInt();
            switch ((char) i) {
                default:
                    ParcelReader.skipField(parcel, i);
                    break;

                case 4: // '\004'
                    s = ParcelReader.readString(parcel, i);
                    break;

                case 7: // '\007'
                    account = ParcelReader.readParcelable(parcel, i, GoogleSignInAccount.CREATOR);
                    break;

                case 8: // '\b'
                    s1 = ParcelReader.readString(parcel, i);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, r);
        // Arguments follow ids 4, 7 and 8 in that order.
        SignInAccount signInAccount = new SignInAccount(s, account, s1);

        return signInAccount;
    }

    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
