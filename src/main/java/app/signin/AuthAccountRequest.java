/*
 * Carries a version and a ResolveAccountRequest across a Parcel in SafeParcel form;
 * AuthAccountRequestCreator reads back what writeToParcel writes.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();

    public final int version;
    public final ResolveAccountRequest account;

    public AuthAccountRequest(ResolveAccountRequest account) {
        this.version = 1;
        this.account = account;
    }

    public AuthAccountRequest(int version, ResolveAccountRequest account) {
        this.version = version;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns where the header sits and finishObjectHeader fills in the
        // object's length there, so every field write must come between the two calls.
        int p0 = SafeParcelWriter.beginObjectHeader(out);
        int v1 = version;
        SafeParcelWriter.writeInt(out, 1, v1);
        // Field numbers 1 and 2 must match the cases in AuthAccountRequestCreator; with the last
        // argument false, a null account is left out and reads back as null.
        SafeParcelWriter.writeParcelable(out, 2, account, flags, false);
        SafeParcelWriter.finishObjectHeader(out, p0);
    }
}
