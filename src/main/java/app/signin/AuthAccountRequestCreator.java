/*
 * Rebuilds an AuthAccountRequest from a Parcel by reading SafeParcel fields until the object's
 * end, so fields may come in any order and absent ones stay 0 or null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator<AuthAccountRequest> {

    @Override
    public AuthAccountRequest createFromParcel(Parcel in) {
        int serialized = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        ResolveAccountRequest account = null;
        // validateObjectHeader returns this object's end position, which bounds the loop.
        while (in.dataPosition() < serialized) {
            int header = in.readInt();
            // The low 16 bits of each header are the field number; unknown numbers are skipped, so
            // data from a writer with extra fields still reads.
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(in, header, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws when the reads stop short of the end or run past it.
        SafeParcelReader.ensureAtEnd(in, serialized);
        return new AuthAccountRequest(version, account);
    }

    @Override
    public AuthAccountRequest[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
