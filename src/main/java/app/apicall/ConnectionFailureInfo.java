package app.apicall;

import java.util.Objects;

public final class ConnectionFailureInfo {

    public final z2.b_2 connectionResult;
    public final int errorCode;

    public ConnectionFailureInfo(z2.b_2 connectionResult, int errorCode) {
        // connectionResult must not be null; errorCode is stored without a range check.
        Objects.requireNonNull(connectionResult, "null reference");
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
