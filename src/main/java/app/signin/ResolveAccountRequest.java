/*
 * Holds a version, a ConnectionResult and a ResolveAccountResponse and writes them to a Parcel as
 * SafeParcel fields 1, 2 and 3; ResolveAccountRequestCreator reads them back with the same
 * numbers.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveAccountRequest extends AbstractSafeParcelable {

    /**
     * Parcel readers find this creator through the field name CREATOR, so it must stay public,
     * static and named exactly so.
     */
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();

    public final int version;
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse account;

    /**
     * The default holds version 1, a ConnectionResult built from 8 and null, and no account.
     */
    public ResolveAccountRequest() {
        ConnectionResult conn = new ConnectionResult(8, null);
        this.version = 1;
        this.connectionResult = conn;
        this.account = null;
    }

    public ResolveAccountRequest(int version, ConnectionResult connectionResult, ResolveAccountResponse account) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int p0 = SafeParcelWriter.beginObjectHeader(out);
        int v1 = version;
        SafeParcelWriter.writeInt(out, 1, v1);
        // Both parcelable fields are written with the last argument false, so a null value is left
        // out and the creator leaves it null.
        SafeParcelWriter.writeParcelable(out, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, account, flags, false);
        SafeParcelWriter.finishObjectHeader(out, p0);
    }
}
