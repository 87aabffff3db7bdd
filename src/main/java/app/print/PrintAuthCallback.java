/*
 * Runs a single-target print once the user confirms. Managers and the Supervisor, Supervisor 2 and
 * Owner roles print at once; others go through print authentication with a WebOrderCallback.
 * Cancel does nothing.
 */
package app.print;

import app.core.BaseActivity;
import app.model.SettingsRecord;
import app.ui.listeners.WebOrderCallback;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import text.StringUtils;

public final class PrintAuthCallback implements ConfirmationBottomSheet.ConfirmationCallback {
    public final OptionAdapter.OptionItem option;
    public final SettingsRecord outlet;
    public final Long outletId;
    /**
     * A one-element array shared with the caller, read only at confirm time, so it carries the
     * print-scope choice made before the dialog opened.
     */
    public final boolean[] confirmed;
    public final String role;
    public final BaseActivity activity;

    public PrintAuthCallback(OptionAdapter.OptionItem optionItem, SettingsRecord outlet, Long l, boolean[] arrbl, String string, BaseActivity activity) {
        this.option = optionItem;
        this.outlet = outlet;
        this.outletId = l;
        this.confirmed = arrbl;
        this.role = string;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // The option's value must be a PrintTarget, or this cast fails.
        ReceiptPrinter.PrintTarget printTarget = (ReceiptPrinter.PrintTarget)this.option.value;
        if (this.outlet.isManager()) {
            PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed[0]);
        } else if (StringUtils.isOneOf(this.role, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
            PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed[0]);
        } else {
            VoidAuthenticationLauncher.showPrintAuthentication(this.activity, new WebOrderCallback(this.outletId, printTarget, this.confirmed, 1));
        }
    }
}
