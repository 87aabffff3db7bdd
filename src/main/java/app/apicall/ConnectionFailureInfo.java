/*
 * Carries a non-null ConnectionResult with the caller's errorCode, which ConnectionErrorHandler
 * reads to pick a resolution path; a null result throws NullPointerException.
 */
package app.apicall;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailureInfo {

    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailureInfo(ConnectionResult connectionResult, int errorCode) {
        Objects.requireNonNull(connectionResult, "null reference");
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
