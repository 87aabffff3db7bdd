/*
 * Client side of SignInService: signIn packs its arguments into a Parcel, sends them through the
 * remote IBinder as transaction 12, then rethrows any exception the reply carries.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.ParcelCodec;

public final class SignInServiceProxy implements SignInService, IInterface {

    public final IBinder remote;

    public SignInServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void signIn(AuthAccountRequest request, NotificationType type) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInService");
        int flag = ParcelCodec.flag;
        data.writeInt(1);
        // A null request throws NullPointerException here.
        request.writeToParcel(data, 0);
        // A non-null type must be a BinderStub, or the cast throws ClassCastException.
        data.writeStrongBinder(type == null ? null : (BinderStub) type);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
