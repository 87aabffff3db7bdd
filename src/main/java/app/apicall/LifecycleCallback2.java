package app.apicall;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * A lifecycle callback that gets connection failures while its host is started; it is the cancel
 * listener of the error dialogs ConnectionErrorHandler shows.
 */
public abstract class LifecycleCallback2 extends LifecycleCallback implements DialogInterface.OnCancelListener {

    public final LifecycleHost host;
    public final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    public volatile boolean started;

    public LifecycleCallback2(LifecycleHost host) {
        super(host);
        this.host = host;
    }

    public abstract void onConnectionFailed(ConnectionResult connectionResult, int errorCode);

    /**
     * The dialog shown for a failure went away because the failure is over; nothing is left to do.
     */
    public void onDialogDismissed() {
    }

    /**
     * The user cancelled an error dialog, so the failure stands as CANCELED (no client, -1).
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        onConnectionFailed(new ConnectionResult(ConnectionResult.CANCELED, null), -1);
    }
}
