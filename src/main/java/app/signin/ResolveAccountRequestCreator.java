package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.AccountResponseData;

import connection.ConnectionState;

import safeparcel.ParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator<ResolveAccountRequest> {

    @Override
    public ResolveAccountRequest createFromParcel(Parcel in) {
        // This is the end position of the object. Fields are read until it is reached.
        int serialized = ParcelReader.readHeader(in);
        int version = 0;
        // If field 2 is missing, connectionResult stays null. This differs from the no-argument
        // constructor, which always builds one.
        ConnectionState connectionResult = null;
        AccountResponseData account = null;
        while (in.dataPosition() < serialized) {
            int header = in.readInt();
            // The low 16 bits give the field id. Unknown ids are skipped.
            switch (0xFFFF & header) {
                case 1:
                    version = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(in, header, ConnectionState.CREATOR);
                    break;
                case 3:
                    account = ParcelReader.readParcelable(in, header, AccountResponseData.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, serialized);
        return new ResolveAccountRequest(version, connectionResult, account);
    }

    @Override
    public ResolveAccountRequest[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
