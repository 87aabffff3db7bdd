package app.apicall;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Adds no members of its own to CommonStatusCodes.
 */
public class ConnectionStatusException extends CommonStatusCodes {
}
