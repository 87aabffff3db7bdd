/*
 * A Binder interface with one call that sends an AuthAccountRequest and a NotificationType.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
    void signIn(AuthAccountRequest request, NotificationType type) throws RemoteException;
}
