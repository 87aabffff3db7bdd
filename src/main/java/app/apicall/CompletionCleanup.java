package app.apicall;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Has two roles, chosen by constructor. With a registry and task source, onComplete removes the
 * source on completion. With an error handler and dialog, dismissDialog closes the dialog. Calling
 * the other role's method throws ClassCastException. zas is how GoogleApiAvailability's
 * PACKAGE_ADDED receiver asks for dismissDialog.
 */
public final class CompletionCleanup extends zabp implements OnCompleteListener {

    public final Object owner;
    public final Object dialog;

    public CompletionCleanup(ConnectionErrorHandler packageCheck, Dialog dialog) {
        this.owner = packageCheck;
        this.dialog = dialog;
    }

    public CompletionCleanup(PendingTaskRegistry pendingRegistry, TaskCompletionSource<?> taskSource) {
        this.owner = pendingRegistry;
        this.dialog = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        PendingTaskRegistry pendingRegistry = (PendingTaskRegistry) owner;
        pendingRegistry.taskSources.remove((TaskCompletionSource<?>) dialog);
    }

    @Override
    public final void zas() {
        dismissDialog();
    }

    public final void dismissDialog() {
        ((ConnectionErrorHandler)owner).lifecycle.onDialogDismissed();
        final Dialog dialog1 = (Dialog) this.dialog;
        // Dismisses only a dialog that is still showing.
        if (dialog1.isShowing()) {
            dialog1.dismiss();
        }
    }
}
