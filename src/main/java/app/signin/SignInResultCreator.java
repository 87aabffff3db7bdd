/*
 * Rebuilds a SignInResult from a Parcel by walking the object's SafeParcel fields up to its end,
 * taking field 1 as the version, 2 as the result code and 3 as the Intent.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator<SignInResult> {

    @Override
    public SignInResult createFromParcel(Parcel in) {
        int serialized = SafeParcelReader.validateObjectHeader(in);
        // Missing fields stay 0, so a parcel without field 2 yields a code of 0 and getStatus
        // reports success.
        int version = 0, resultCode = 0;
        Intent data = null;
        while (in.dataPosition() < serialized) {
            int header = in.readInt();
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    data = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws when the last field does not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, serialized);
        return new SignInResult(version, resultCode, data);
    }

    @Override
    public SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
