/*
 * Forwards cancellation of a dialog to PrintDialogHost.dismiss for the host captured at
 * construction, so cancel ends in the same dismiss path.
 */
package app.print;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PrintDialogHost owner;

    public DialogCancelListener(PrintDialogHost host) {
        this.owner = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PrintDialogHost.dismiss(this.owner);
    }
}
