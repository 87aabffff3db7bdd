/*
 * Runnable that, when run, shows the captured throwable's localized message in an error dialog on
 * the captured activity.
 */
package app.print;

import app.core.BaseActivity;
import dialog.DialogHelper;

public final class ErrorNotifier implements Runnable {
    public final int variant;
    public final BaseActivity activity;
    public final Throwable error;

    public ErrorNotifier(BaseActivity activity, Throwable error, int variant){
        this.variant = variant;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        // Each variant shows the same dialog. A null error makes getLocalizedMessage throw a
        // NullPointerException before anything is shown.
        switch (variant) {
            case 0:
                DialogHelper.showError(activity, error.getLocalizedMessage());
                return;
            default:
                DialogHelper.showError(activity, error.getLocalizedMessage());
                return;
        }
    }
}
