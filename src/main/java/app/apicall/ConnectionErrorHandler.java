package app.apicall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

/**
 * Handles connection errors reported to a {@link LifecycleCallback}.
 */
public final class ConnectionErrorHandler implements Runnable {

    public final LifecycleCallback2 lifecycle;
    public final ConnectionFailureInfo failure;

    public ConnectionErrorHandler(LifecycleCallback2 lifecycle, ConnectionFailureInfo connectionFailure) {
        this.lifecycle = lifecycle;
        this.failure = connectionFailure;
    }

    @Override
    public final void run() {
        // While stopped, the failure is dropped and never reaches onConnectionFailed.
        if (!lifecycle.started) {
            return;
        }

        ConnectionResult connectionResult = failure.connectionResult;
        // When it has a resolution, GoogleApiActivity starts with request code 1, carrying
        // the resolution and the caller's errorCode.
        if (connectionResult.hasResolution()) {
            final LifecycleCallback2 lifecycle = this.lifecycle;
            lifecycle.host.startActivityForResult(
                    GoogleApiActivity.zaa(
                            lifecycle.getActivity(),
                            connectionResult.getResolution(),
                            failure.errorCode,
                            false),
                    1);
            return;
        }

        GoogleApiAvailability availability = lifecycle.availability;
        int errorCode = connectionResult.getErrorCode();
        Objects.requireNonNull(availability);
        // User-recoverable error codes
        if (availability.isUserResolvableError(errorCode)) {
            final LifecycleCallback2 lifecycle = this.lifecycle;
            GoogleApiAvailability availability2 = lifecycle.availability;
            Activity activity = lifecycle.getActivity();
            final LifecycleCallback2 lifecycle2 = this.lifecycle;
            // Request code 2: the error dialog's result comes back as 2, the resolution's as 1.
            availability2.zaa(activity, lifecycle2.host, connectionResult.getErrorCode(), 2, lifecycle2);
            return;
        }

        // Code 18 shows an indeterminate progress dialog. It also listens for PACKAGE_ADDED on the
        // application context, not the activity.
        if (connectionResult.getErrorCode() == 18) {
            Activity activity = lifecycle.getActivity();
            final LifecycleCallback2 lifecycle = this.lifecycle;
            final Dialog alertDialog = GoogleApiAvailability.zaa(activity, lifecycle);
            GoogleApiAvailability availability2 = lifecycle.availability;
            Context applicationContext = lifecycle.getActivity().getApplicationContext();
            CompletionCleanup handler =
                    new CompletionCleanup(this, alertDialog);
            Objects.requireNonNull(availability2);
            // If Play services may be updating, the dialog stays up and the receiver stays registered.
            // Otherwise both are torn down at once.
            availability2.zaa(applicationContext, handler);
            return;
        }

        // Any other code goes to the lifecycle's own onConnectionFailed.
        lifecycle.onConnectionFailed(connectionResult, failure.errorCode);
    }
}
