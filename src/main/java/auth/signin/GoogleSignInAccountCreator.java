/*
 * Rebuilds a GoogleSignInAccount from a parcel by walking its tagged fields. readHeader gives the
 * end position of the object, and each loop step reads one field header and dispatches on its id
 * to the matching ParcelReader call. ensureAtEnd then checks that the walk stopped exactly at that
 * position. Fields may arrive in any order, absent ones keep null or zero, unknown ids are skipped
 * and a repeated id overwrites the earlier value.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int r = ParcelReader.readHeader(parcel);
        int i = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        Uri uri = null;
        String s5 = null;
        String s6 = null;
        ArrayList scopes = null;
        String s7 = null;
        String s8 = null;
        long l = 0L;
        while (parcel.dataPosition() < r) {
            int j = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example, a
            // header whose low bits are 10 selects the scopes list.
            switch ((char) j) {
                default:
                    ParcelReader.skipField(parcel, j);
                    break;
                case 1: // '\001'
                    i = ParcelReader.readInt(parcel, j);
                    break;
                case 2: // '\002'
                    s = ParcelReader.readString(parcel, j);
                    break;
                case 3: // '\003'
                    s2 = ParcelReader.readString(parcel, j);
                    break;
                case 4: // '\004'
                    s3 = ParcelReader.readString(parcel, j);
                    break;
                case 5: // '\005'
                    s4 = ParcelReader.readString(parcel, j);
                    break;
                case 6: // '\006'
                    uri = ParcelReader.readParcelable(parcel, j, Uri.CREATOR);
                    break;
                case 7: // '\007'
                    s5 = ParcelReader.readString(parcel, j);
                    break;
                case 8: // '\b'
                    l = ParcelReader.readLong(parcel, j);
                    break;
                case 9: // '\t'
                    s6 = ParcelReader.readString(parcel, j);
                    break;
                case 10: // '\n'
                    scopes = ParcelReader.readTypedList(parcel, j, Scope.CREATOR);
                    break;
                case 11: // '\013'
                    s7 = ParcelReader.readString(parcel, j);
                    break;
                case 12: // '\f'
                    s8 = ParcelReader.readString(parcel, j);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, r);
        // Arguments follow field ids 1 through 12 in order, so the long from id 8 comes before the
        // string from id 9.
        GoogleSignInAccount account = new GoogleSignInAccount(i, s, s2, s3, s4, uri, s5, l, s6, scopes, s7, s8);

        return account;
    }

    public final Object[] newArray(int i) {
        // The Parcelable.Creator contract requires a typed array for bulk unparceling.
        return new GoogleSignInAccount[i];
    }
}
