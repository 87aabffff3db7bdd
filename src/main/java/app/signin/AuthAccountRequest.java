package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.AccountRequestData;

import parcelwriter.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class AuthAccountRequest extends SafeParcelBase {

    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();

    public final int version;
    public final AccountRequestData account;

    /**
     * This constructor fixes the version at 1.
     */
    public AuthAccountRequest(AccountRequestData account) {
        this.version = 1;
        this.account = account;
    }

    public AuthAccountRequest(int version, AccountRequestData account) {
        this.version = version;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field ids 1 (version) and 2 (account) must match the cases in AuthAccountRequestCreator.
        int p0 = ParcelWriter.beginObject(out, 20293);
        int v1 = version;
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(v1);
        ParcelWriter.writeParcelable(out, 2, account, flags);
        ParcelWriter.endObject(out, p0);
    }
}
