/*
 * Handles a click on any dialog button by calling PrintDialogHost.dismiss for the captured host;
 * the button index is not consulted.
 */
package app.print;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PrintDialogHost owner;

    public DialogClickListener(PrintDialogHost host) {
        this.owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PrintDialogHost.dismiss(this.owner);
    }
}
