package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.AccountResponseData;

import connection.ConnectionState;

import parcelwriter.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class ResolveAccountRequest extends SafeParcelBase {

    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();

    public final int version;
    public final ConnectionState connectionResult;
    public final AccountResponseData account;

    /**
     * The default holds version 1, a ConnectionState built from 8 and null, and no account.
     */
    public ResolveAccountRequest() {
        ConnectionState conn = new ConnectionState(8, null);
        this.version = 1;
        this.connectionResult = conn;
        this.account = null;
    }

    public ResolveAccountRequest(int version, ConnectionState connectionResult, AccountResponseData account) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field ids 1 (version), 2 (connectionResult) and 3 (account) must match
        // ResolveAccountRequestCreator.
        int p0 = ParcelWriter.beginObject(out, 20293);
        int v1 = version;
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(v1);
        ParcelWriter.writeParcelable(out, 2, connectionResult, flags);
        ParcelWriter.writeParcelable(out, 3, account, flags);
        ParcelWriter.endObject(out, p0);
    }
}
