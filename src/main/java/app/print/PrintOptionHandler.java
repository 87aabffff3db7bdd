/*
 * Serves two roles depending on the constructor. As a Realm transaction it removes one account
 * from an order, deletes the order once it has no accounts, and notifies the callback. As an
 * option callback it routes a print choice: kitchen prints with restore set first ask for a print
 * scope, otherwise a confirmation dialog or direct role checks lead to printing or to print
 * authentication. The fields are cast per role, so each method must only be called on an instance
 * from the matching constructor.
 */
package app.print;

import app.callback.VoidAuthCallback;
import app.core.BaseActivity;
import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Order;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import dialog.DialogHelper;
import io.realm.Realm;
import io.realm.v0_2;
import model2.PreferenceKey;
import resources.ResourceProvider;
import text.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class PrintOptionHandler implements OptionBottomSheet.OptionCallback, Realm.Transaction {
    public final Object presenter;
    public final v0_2 item;
    public final Serializable bill;
    public final Object callback;
    public final boolean restore;

    /**
     * Transaction constructor: presenter holds the manager, item the account, bill the order,
     * restore whether to recalculate totals, and callback the listener, which may be null.
     */
    public PrintOptionHandler(TransactionManager transactionManager, Account aaccount, Order order, boolean bl2, TransactionManager.Callback callback) {
        this.presenter = transactionManager;
        this.item = aaccount;
        this.bill = order;
        this.restore = bl2;
        this.callback = callback;
    }

    /**
     * Option constructor: presenter holds the activity, item the outlet settings, bill the id
     * passed to printing, callback the role string, and restore the flag passed on as confirmed.
     */
    public PrintOptionHandler(boolean bl, BaseActivity activity, SettingsRecord outlet, Long l, String string) {
        this.restore = bl;
        this.presenter = activity;
        this.item = outlet;
        this.bill = l;
        this.callback = string;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void execute(Realm realm) {
        TransactionManager transactionManager = (TransactionManager)this.presenter;
        Account aaccount = (Account)this.item;
        Order order = (Order)this.bill;
        boolean bl2 = this.restore;
        TransactionManager.Callback callback = (TransactionManager.Callback)this.callback;
        TransactionManager transactionManager2 = TransactionManager.instance;
        Objects.requireNonNull(transactionManager);
        // Only an account whose details are not null goes to the helper before removal.
        if (aaccount.loadDetails(true).getDetails() != null) {
            android.support.v4.media.a_2.y(aaccount, true);
        }
        // The account is removed from the list before deleteFromRealm, since a deleted Realm
        // object can no longer be used.
        order.getAccounts().remove(aaccount);
        aaccount.deleteFromRealm();
        // Totals are recalculated only when restore is set, and after the account is gone, so they
        // leave it out.
        if (bl2) {
            transactionManager.recalculateTotals(order, realm, false);
        }
        // An order left with no accounts is deleted too. For example, removing the only account
        // deletes the order, and no code after this line touches it.
        if (order.getAccounts().isEmpty()) {
            order.deleteFromRealm();
        }
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.onResult(null);
        }
    }

    @Override
    public final void onOptionSelected(OptionAdapter.OptionItem optionItem) {
        boolean bl2 = this.restore;
        BaseActivity activity = (BaseActivity)this.presenter;
        SettingsRecord outlet = (SettingsRecord)this.item;
        Long l = (Long)this.bill;
        String string = (String)this.callback;
        // Kitchen printing asks for a scope only when restore is true; otherwise the kitchen
        // target follows the same routes as the other targets.
        if (optionItem.value == ReceiptPrinter.PrintTarget.KITCHEN && bl2) {
            // Kitchen printing first asks which items should be printed.
            OptionAdapter.OptionItem optionItem2 = new OptionAdapter.OptionItem();
            optionItem2.value = PrintUtils.PrintScope.ALL;
            optionItem2.label = ResourceProvider.get().getString(R.string.print_all);
            OptionAdapter.OptionItem optionItem3 = new OptionAdapter.OptionItem();
            optionItem3.value = PrintUtils.PrintScope.NOT_PRINTED_YET;
            optionItem3.label = ResourceProvider.get().getString(R.string.print_only_those_that_havent);
            ArrayList<OptionAdapter.OptionItem> arrayList = new ArrayList<>();
            arrayList.add(optionItem2);
            arrayList.add(optionItem3);
            // optionItem goes in as items so that OutletActionHandler can still print to the
            // kitchen target after the scope is chosen.
            DialogHelper.showOptions(activity, ResourceProvider.get().getString(R.string.print_option), false, arrayList, new OutletActionHandler(activity, optionItem, outlet, l, string, 0));
        } else if (Preferences.getOrDefault(PreferenceKey.SHOW_CONFIRMATION_WHEN_PRINT, Boolean.class, Boolean.TRUE).booleanValue()) {
            DialogHelper.showConfirm(activity, ResourceProvider.get().getString(R.string.are_you_sure), ResourceProvider.get().getString(R.string.no), ResourceProvider.get().getString(R.string.yes), new PrintConfirmCallback(bl2, optionItem, outlet, l, string, activity));
        } else if (bl2 && !(optionItem.value instanceof Boolean)) {
            VoidAuthenticationBottomSheet.VoidAuthenticationCallback voidAuthenticationCallback;
            ReceiptPrinter.PrintTarget printTarget = (ReceiptPrinter.PrintTarget)optionItem.value;
            if (printTarget == ReceiptPrinter.PrintTarget.KITCHEN) {
                if (outlet.isManager()) {
                    PrintUtils.printForTarget(l, printTarget, bl2);
                    return;
                }
                if (StringUtils.isOneOf(string, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                    PrintUtils.printForTarget(l, printTarget, bl2);
                    return;
                }
                voidAuthenticationCallback = new AuthResultCallback(l, printTarget, bl2, 0);
            } else if (outlet.requiresAuth()) {
                PrintUtils.printForTarget(l, printTarget, bl2);
                return;
            } else if (StringUtils.isOneOf(string, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                PrintUtils.printForTarget(l, printTarget, bl2);
                return;
            } else {
                voidAuthenticationCallback = new AuthResultHandler(l, printTarget, bl2, 0);
            }
            VoidAuthenticationLauncher.showPrintAuthentication(activity, voidAuthenticationCallback);
        } else if (bl2 && optionItem.value instanceof Boolean) {
            if (outlet.requiresAuth() && outlet.isManager()) {
                PrintUtils.printAll(l, bl2);
                return;
            } else if (StringUtils.isOneOf(string, new String[]{"Supervisor", "Supervisor 2", "Owner"})) {
                PrintUtils.printAll(l, bl2);
                return;
            } else {
                VoidAuthenticationLauncher.showPrintAuthentication(activity, new VoidAuthCallback(l, bl2, 1));
            }
        } else if (optionItem.value instanceof Boolean) {
            PrintUtils.printAll(l, bl2);
        } else {
            PrintUtils.printForTarget(l, (ReceiptPrinter.PrintTarget) optionItem.value, bl2);
        }
    }
}
