package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import api.StatusResult;

import com.google.android.gms.common.api.Status;

import parcelwriter.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class SignInResult extends SafeParcelBase implements StatusResult {

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    public final int version;
    public int resultCode;
    public Intent data;

    /**
     * Defaults to version 2, code 0 and no intent.
     */
    public SignInResult() {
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
        // Only a result code of 0 maps to Status.h; every other code, negative ones included, maps
        // to Status.j.
        return resultCode == 0 ? Status.h : Status.j;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field ids 1 to 3 must match the cases in SignInResultCreator. Each int field is declared
        // with size 4, the byte length of an int.
        int p0 = ParcelWriter.beginObject(out, 20293);
        int v1 = version;
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(v1);
        int v2 = resultCode;
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(v2);
        ParcelWriter.writeParcelable(out, 3, data, flags);
        ParcelWriter.endObject(out, p0);
    }
}
