/*
 * A parcelable sign-in result with a version, a result code and an optional Intent, which also
 * acts as a Result whose status depends only on the code. The version is fixed at construction,
 * while resultCode and data can still be changed afterwards.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    public final int version;
    public int resultCode;
    public Intent data;

    public SignInResult() {
        // The no-argument form writes version 2 as field 1, whereas the creator gives a missing
        // field the value 0.
        version = 2;
        resultCode = 0;
        data = null;
    }

    public SignInResult(int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Status getStatus() {
        // Only a result code of 0 maps to RESULT_SUCCESS; every other code, negative ones included,
        // maps to RESULT_CANCELED.
        return resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int p0 = SafeParcelWriter.beginObjectHeader(out);
        int v1 = version;
        SafeParcelWriter.writeInt(out, 1, v1);
        int v2 = resultCode;
        SafeParcelWriter.writeInt(out, 2, v2);
        // Field numbers must match the cases in SignInResultCreator; a null Intent is left out of
        // the parcel and reads back as null.
        SafeParcelWriter.writeParcelable(out, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(out, p0);
    }
}
