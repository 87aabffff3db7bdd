package app.print;

import android.app.Dialog;

/**
 * Holds the print dialog that DialogCancelListener and DialogClickListener close.
 */
public final class PrintDialogHost {
    public Dialog dialog;

    public static void dismiss(PrintDialogHost host) {
        if (host.dialog != null) {
            host.dialog.dismiss();
        }
    }
}
