/*
 * Reads a ResolveAccountRequest back from a Parcel and matches each field by the number in the low
 * 16 bits of its header: 1 is the version, 2 the ConnectionResult and 3 the
 * ResolveAccountResponse.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator<ResolveAccountRequest> {

    @Override
    public ResolveAccountRequest createFromParcel(Parcel in) {
        int serialized = SafeParcelReader.validateObjectHeader(in);
        // These are the defaults for fields the parcel lacks; a missing version reads as 0, not
        // the 1 that the no-argument constructor uses.
        int version = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse account = null;
        while (in.dataPosition() < serialized) {
            int header = in.readInt();
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(in, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Skipping unknown numbers lets a newer writer add fields without breaking
                    // this reader.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // ensureAtEnd throws when the position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(in, serialized);
        return new ResolveAccountRequest(version, connectionResult, account);
    }

    @Override
    public ResolveAccountRequest[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
