package app.apicall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;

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

        z2.b_2 connectionResult = failure.connectionResult;
        // When d() holds, GoogleApiActivity starts with request code 1, carrying
        // connectionResult.f and the caller's errorCode.
        if (connectionResult.d()) {
            final LifecycleCallback lifecycle = this.lifecycle;
            lifecycle.d.startActivityForResult(
                    GoogleApiActivity.a(
                            lifecycle.a(),
                            connectionResult.f,
                            failure.errorCode,
                            false),
                    1);
            return;
        }

        z2.e_2 availability = lifecycle.availability;
        int errorCode = connectionResult.e;
        Objects.requireNonNull(availability);
        boolean unused = z2.h.a;
        // User-recoverable error codes
        if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
            final LifecycleCallback2 lifecycle = this.lifecycle;
            z2.e_2 availability2 = lifecycle.availability;
            Activity activity = lifecycle.a();
            final LifecycleCallback2 lifecycle2 = this.lifecycle;
            availability2.h(activity, lifecycle2.d, connectionResult.e, lifecycle2);
            return;
        }

        // Code 18 shows an indeterminate progress dialog. It also listens for PACKAGE_ADDED on the
        // application context, not the activity.
        if (connectionResult.e == 18) {
            Activity activity = lifecycle.a();
            final LifecycleCallback2 lifecycle = this.lifecycle;
            ProgressBar progressBar =
                    new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(progressBar);
            builder.setMessage(c3.e_2.b(activity, 18));
            builder.setPositiveButton("", null);
            final AlertDialog alertDialog = builder.create();
            z2.e_2.f(activity, alertDialog, "GooglePlayServicesUpdatingDialog", lifecycle);
            z2.e_2 availability2 = lifecycle.availability;
            Context applicationContext = lifecycle.a().getApplicationContext();
            CompletionCleanup handler =
                    new CompletionCleanup(this, alertDialog);
            Objects.requireNonNull(availability2);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            PackageAddedReceiver packageReceiver = new PackageAddedReceiver(handler);
            applicationContext.registerReceiver(packageReceiver, intentFilter);
            // Set after registering, because the unregister path below reads it.
            packageReceiver.context = applicationContext;
            // If z2.h.b returns true, the dialog stays up and the receiver stays registered.
            // Otherwise both are torn down at once.
            if (z2.h.b(applicationContext)) {
                return;
            }
            handler.dismissDialog();
            // A null context under the receiver's lock records that it is no longer registered.
            synchronized (packageReceiver) {
                Context receiverContext = packageReceiver.context;
                if (receiverContext != null) {
                    receiverContext.unregisterReceiver(packageReceiver);
                }
                packageReceiver.context = null;
            }
            return;
        }

        // Any other code goes to the lifecycle's own onConnectionFailed.
        lifecycle.onConnectionFailed(connectionResult, failure.errorCode);
    }
}
