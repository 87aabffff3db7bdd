/*
 * Runnable that shows the captured error's localized message in an error dialog on the captured
 * activity when it runs.
 */
package app.print;

import app.core.BaseActivity;
import dialog.DialogHelper;

public final class ErrorNotifierAlt implements Runnable {
    public final int variant;
    public final BaseActivity activity;
    public final Throwable error;

    public ErrorNotifierAlt(BaseActivity activity, Throwable error, int variant){
        this.variant = variant;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        // Variants 0, 1 and any other value all show the same dialog. The error must be non-null,
        // since its message is read in every branch.
        switch (variant) {
            case 0:
                DialogHelper.showError(activity, error.getLocalizedMessage());
                return;
            case 1:
                DialogHelper.showError(activity, error.getLocalizedMessage());
                return;
            default:
                DialogHelper.showError(activity, error.getLocalizedMessage());
                return;
        }
    }
}
