/*
 * Rebuilds GoogleSignInOptions from a parcel with the same tagged-field walk as the account
 * creator. It reads the header's end position, reads and dispatches each field by id, skips
 * unknown ids and then verifies that the end was reached. Missing fields fall back to null, zero
 * or false, and a later duplicate id replaces an earlier one.
 */
package auth.signin;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import extension.OptionsExtension;
import safeparcel.ParcelReader;

public final class GoogleSignInOptionsCreator implements android.os.Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int r = ParcelReader.readHeader(parcel);
        int i = 0;
        ArrayList scopes = null;
        Account account = null;
        String s = null;
        String s2 = null;
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        ArrayList extensions = null;
        String s3 = null;
        while (parcel.dataPosition() < r) {
            int j = parcel.readInt();
            // Only the low 16 bits of the field header select the case. Ids 4 to 6 are booleans,
            // and ids 2 and 9 are typed lists.
            switch ((char) j) {
                default:
                    ParcelReader.skipField(parcel, j);
                    break;

                case 1: // '\001'
                    i = ParcelReader.readInt(parcel, j);
                    break;

                case 2: // '\002'
                    scopes = ParcelReader.readTypedList(parcel, j, Scope.CREATOR);
                    break;

                case 3: // '\003'
                    account = ParcelReader.readParcelable(parcel, j, Account.CREATOR);
                    break;

                case 4: // '\004'
                    flag = ParcelReader.readBoolean(parcel, j);
                    break;

                case 5: // '\005'
                    flag1 = ParcelReader.readBoolean(parcel, j);
                    break;

                case 6: // '\006'
                    flag2 = ParcelReader.readBoolean(parcel, j);
                    break;

                case 7: // '\007'
                    s = ParcelReader.readString(parcel, j);
                    break;

                case 8: // '\b'
                    s2 = ParcelReader.readString(parcel, j);
                    break;

                case 9: // '\t'
                    extensions = ParcelReader.readTypedList(parcel, j, OptionsExtension.CREATOR);
                    break;

                case 10: // '\n'
                    s3 = ParcelReader.readString(parcel, j);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, r);
        // Arguments mirror ids 1 to 8 in order, then the extension list from id 9 after it passes
        // through F0, then id 10. An absent extension list reaches F0 as null.
        GoogleSignInOptions options = new GoogleSignInOptions(i, scopes, account, flag, flag1, flag2, s, s2, GoogleSignInOptions.F0(extensions), s3);

        return options;
    }

    public final Object[] newArray(int i) {
        // Sized typed array for the Parcelable.Creator contract.
        return new GoogleSignInOptions[i];
    }
}
