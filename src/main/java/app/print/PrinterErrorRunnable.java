/*
 * Shows a message on the given activity that joins the generic error text with the printer
 * connection hint. It does this when run is called, whatever the kind value.
 */
package app.print;

import app.core.BaseActivity;
import com.melvavex.vireo.R;
import dialog.DialogHelper;
import resources.ResourceProvider;

public final class PrinterErrorRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public PrinterErrorRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The two strings are appended with no separator between them.
                DialogHelper.showMessage(this.activity, new StringBuilder().append(ResourceProvider.get().getString(R.string.there_is_something_wrong)).append(ResourceProvider.get().getString(R.string.ensure_that_printer_connection_is_installed_correctly_and_then_try_again)).toString());
            }
        }
    }
}
