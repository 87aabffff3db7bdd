// Stand-in for Play services' sign-in callbacks binder interface (ISignInCallbacks, kept obfuscated
// in the served play-services-base). No sign-in service runs here, so nothing calls back.
package app.signin;

import android.os.IInterface;

public interface NotificationType extends IInterface {
}
