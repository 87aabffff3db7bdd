package app.apicall;

import android.app.Dialog;

/**
 * Has two roles, chosen by constructor. With a registry and task source, a() removes the source on
 * completion. With an error handler and dialog, dismissDialog closes the dialog. Calling the other
 * role's method throws ClassCastException.
 */
public final class CompletionCleanup implements u3.c_2 {

    public final Object owner;
    public final Object dialog;

    public CompletionCleanup(ConnectionErrorHandler packageCheck, Dialog dialog) {
        this.owner = packageCheck;
        this.dialog = dialog;
    }

    public CompletionCleanup(PendingTaskRegistry pendingRegistry, u3.h<?> taskSource) {
        this.owner = pendingRegistry;
        this.dialog = taskSource;
    }

    @Override
    public final void a(u3.g_2 task) {
        PendingTaskRegistry pendingRegistry = (PendingTaskRegistry) owner;
        pendingRegistry.taskSources.remove((u3.h<?>) dialog);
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
