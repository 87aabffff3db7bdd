package app.print;

import app.callback.VoidAuthCallback;
import app.core.BaseActivity;
import app.model.SettingsRecord;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import text.StringUtils;

/**
 * Runs printing after the user confirms, using the same role rules that PrintOptionHandler applies
 * when no confirmation dialog is shown. A Boolean option value means print everything, and any
 * other value is a single PrintTarget. Routes that need authentication hand the print over to a
 * kind 1 or kind 2 auth callback. Cancel does nothing.
 */
public final class PrintConfirmCallback implements ConfirmationBottomSheet.ConfirmationCallback {
    public final boolean confirmed;
    public final OptionAdapter.OptionItem option;
    public final SettingsRecord outlet;
    public final Long outletId;
    public final String role;
    public final BaseActivity activity;

    public PrintConfirmCallback(boolean confirmed, OptionAdapter.OptionItem optionItem, SettingsRecord outlet, Long l, String string, BaseActivity activity) {
        this.confirmed = confirmed;
        this.option = optionItem;
        this.outlet = outlet;
        this.outletId = l;
        this.role = string;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // When confirmed is false, no role or auth check is made and printing starts directly.
        if (this.confirmed) {
            if (this.option.value instanceof Boolean) {
                // && binds before ||, so this reads (requiresAuth and manager) or listed role. For
                // example, a manager at an outlet where requiresAuth is false, with a role outside
                // the list, goes to authentication.
                if (this.outlet.requiresAuth() && this.outlet.isManager() || StringUtils.isOneOf(this.role, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                    PrintUtils.printAll(this.outletId, this.confirmed);
                } else {
                    VoidAuthenticationLauncher.showPrintAuthentication(this.activity, new VoidAuthCallback(this.outletId, this.confirmed, 2));
                }
            } else {
                VoidAuthenticationBottomSheet.VoidAuthenticationCallback voidAuthenticationCallback;
                ReceiptPrinter.PrintTarget printTarget = (ReceiptPrinter.PrintTarget)this.option.value;
                // Kitchen prints need a manager or a listed role. Other targets print at once when
                // requiresAuth is true, without checking for a manager.
                if (printTarget == ReceiptPrinter.PrintTarget.KITCHEN) {
                    if (this.outlet.isManager()) {
                        PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed);
                        return;
                    }
                    if (StringUtils.isOneOf(this.role, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                        PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed);
                        return;
                    }
                    voidAuthenticationCallback = new AuthResultCallback(this.outletId, printTarget, this.confirmed, 1);
                } else if (this.outlet.requiresAuth()) {
                    PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed);
                    return;
                } else if (StringUtils.isOneOf(this.role, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                    PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed);
                    return;
                } else {
                    voidAuthenticationCallback = new AuthResultHandler(this.outletId, printTarget, this.confirmed, 1);
                }
                // Only routes that did not print already reach this line, each with its own auth
                // callback.
                VoidAuthenticationLauncher.showPrintAuthentication(this.activity, voidAuthenticationCallback);
            }
        } else if (this.option.value instanceof Boolean) {
            PrintUtils.printAll(this.outletId, this.confirmed);
        } else {
            ReceiptPrinter.PrintTarget printTarget = (ReceiptPrinter.PrintTarget)this.option.value;
            PrintUtils.printForTarget(this.outletId, printTarget, this.confirmed);
        }
    }
}
