/*
 * One class does several jobs, chosen by kind and by which interface method is called. As a Realm
 * transaction it either closes an order with new payments or syncs staff. As an option callback it
 * handles the kitchen print-scope choice. As a result callback it either rebuilds a table order or
 * checks an order before saving it as pay later. The six Object fields hold different values for
 * each job, so each method casts them back its own way, and those casts must match the constructor
 * that built the instance.
 */
package app.print;

import android.widget.Toast;

import app.core.BaseActivity;
import app.db.migration.Preferences;
import app.kotlin.core.ConfirmPayLaterListener;
import app.kotlin.core.OrderSendCallback;
import app.kotlin.core.TransactionManager;
import app.migration.RealmMigrationStep;
import app.model.QuotaRecord;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Order;
import app.model2.Payment;
import app.ui.callback.SheetCallback;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import dialog.DialogHelper;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import loading.LoadingView;
import model2.OrderStatus;
import model2.PreferenceKey;
import payment.PaymentItem;
import resources.ResourceProvider;
import text.StringUtils;
import ui.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OutletActionHandler implements OptionBottomSheet.OptionCallback, TransactionManager.Callback, Realm.Transaction {
    
    /**
     * The typed constructors set 1 and 3, and the general one stores any value. execute treats 2
     * as staff sync and every other value as closing the order. onResult treats 1 as the
     * table-order path and every other value as the pay-later check. onOptionSelected ignores
     * kind.
     */
    public final int kind;
    public final Object items;
    public final Object context;
    public final Object realm;
    public final Object target;
    public final Object callback;

    /**
     * Builds the kind 1 result handler. The fields do not match their names here: callback holds
     * the table number string and target holds the next callback, which is how onResult reads
     * them.
     */
    public OutletActionHandler(TransactionManager items, BaseActivity context, String str, Realm realm, TransactionManager.Callback callback) {
        this.kind = 1;
        this.items = items;
        this.context = context;
        this.callback = str;
        this.realm = realm;
        this.target = callback;
    }

    /**
     * Builds the kind 3 pay-later handler: realm holds the callback, target the loading view and
     * callback the date, as the default branch of onResult expects.
     */
    public OutletActionHandler(final TransactionManager items, final BaseActivity activity, final TransactionManager.Callback callback, LoadingView loadingView, Date date) {
        this.kind = 3;
        this.items = items;
        this.context = activity;
        this.realm = callback;
        this.target = loadingView;
        this.callback = date;
    }

    /**
     * Values are stored as given, and the reader for each kind casts them. For the print-scope
     * sheet: context is the activity, items the option chosen earlier, realm the outlet settings,
     * target the id passed to printing and callback the role string.
     */
    public OutletActionHandler(Object context, Object items, Object realm, Object target, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.realm = realm;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void execute(final Realm parent) {
        // Every kind other than 2 falls into this default branch, including 1 and 3.
        switch (this.kind) {
            default: {
                // Adds the chosen payments to the order and closes it.
                final TransactionManager.ReceiptStep receiptStep = (TransactionManager.ReceiptStep) this.context;
                final List list = (List) this.items;
                final Realm realm = (Realm) this.realm;
                final Order order = (Order) this.target;
                final TransactionManager.Callback callback = (TransactionManager.Callback) this.callback;
                Objects.requireNonNull(receiptStep);
                // Each payment item becomes a new Payment appended to the order, in list order.
                // For example, two items with amounts 50 and 30 add two payments with those
                // amounts. An empty list adds none, and the order is still closed.
                for (final PaymentItem paymentItem : (List<PaymentItem>) list) {
                    final Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                    // The temporary id is set to the new row's own id.
                    payment.setTemporaryId(payment.getId());
                    payment.resolvePrimaryItemIfAbsent(true).setItem(paymentItem.paymentTypeId, null);
                    payment.setAmount(ViewUtils.toDecimal(paymentItem.amount));
                    payment.setOrderAmount(ViewUtils.toDecimal(paymentItem.orderAmount));
                    payment.setReferenceNumber(paymentItem.referenceNumber);
                    order.getPayments().add(payment);
                }
                order.setOpen(false);
                // Only accounts whose details are not null are passed to the helper below; the
                // rest are skipped.
                final Iterator iterator2 = order.getAccounts().iterator();
                while (iterator2.hasNext()) {
                    final Account account = (Account) iterator2.next();
                    if (account.loadDetails(true).getDetails() == null) continue;
                    android.support.v4.media.a_2.y(account, true);
                }
                // Totals are recalculated only after all payments are attached and the order is
                // marked not open.
                receiptStep.manager.recalculateTotals(order, realm, false);
                // In the same transaction the order leaves hold, edit and lock state and gets the
                // CLOSED status.
                order.setOnHold(false);
                order.setHeldAt(null);
                order.setStatus(OrderStatus.CLOSED.toString());
                order.setEditing(false);
                order.setLocked(false);
                // The callback runs inside the transaction body, before execute returns.
                callback.onResult(null);
                return;
            }
            case 2: {
                final TransactionManager manager = (TransactionManager) this.context;
                final Order order2 = (Order) this.items;
                final Realm realm2 = (Realm) this.realm;
                final ArrayList list2 = (ArrayList) this.target;
                final TransactionManager.Callback callback2 = (TransactionManager.Callback) this.callback;
                final TransactionManager instance = TransactionManager.instance;
                // Staff sync uses the Realm stored in the fields, not the parent passed in.
                manager.syncStaffs(order2, realm2, list2, callback2);
                return;
            }
        }
    }

    @Override
    public final void onOptionSelected(final OptionAdapter.OptionItem optionItem) {
        final BaseActivity activity = (BaseActivity) this.context;
        final OptionAdapter.OptionItem optionItem2 = (OptionAdapter.OptionItem) this.items;
        final SettingsRecord settingsRecord = (SettingsRecord) this.realm;
        final Long n = (Long) this.target;
        final String s = (String) this.callback;
        // A one-element array lets the callbacks built below share the scope choice. It starts
        // true and only the not-printed-yet option clears it, so choosing print-all keeps it true.
        final boolean[] confirmed = {true};
        if (optionItem.value == PrintUtils.PrintScope.NOT_PRINTED_YET) {
            confirmed[0] = false;
        }
        // The confirmation preference defaults to true when unset. If it is on, the same role
        // checks run in PrintAuthCallback after the user agrees.
        if (Preferences.getOrDefault(PreferenceKey.SHOW_CONFIRMATION_WHEN_PRINT, Boolean.class, Boolean.TRUE).booleanValue()) {
            DialogHelper.showConfirm(activity, ResourceProvider.get().getString(R.string.are_you_sure), ResourceProvider.get().getString(R.string.no), ResourceProvider.get().getString(R.string.yes), new PrintAuthCallback(optionItem2, settingsRecord, n, confirmed, s, activity));
        }
        else {
            // The print target comes from the option chosen on the previous sheet, held in items,
            // not from this sheet's option.
            final ReceiptPrinter.PrintTarget target = (ReceiptPrinter.PrintTarget) optionItem2.value;
            // Managers and the Supervisor, Supervisor 2 and Owner roles print at once; anyone else
            // must pass print authentication first.
            if (settingsRecord.isManager()) {
                PrintUtils.printForTarget(n, target, confirmed[0]);
            }
            else if (StringUtils.isOneOf(s, new String[] { "Supervisor", "Supervisor 2", "Owner" })) {
                PrintUtils.printForTarget(n, target, confirmed[0]);
            }
            else {
                VoidAuthenticationLauncher.showPrintAuthentication(activity, new SheetCallback(n, target, confirmed, 2));
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        TransactionManager manager;
        BaseActivity activity;
        TransactionManager.Callback callback;
        switch (this.kind) {
            // An existing order with accounts blocks the action with a message. An existing order
            // without accounts is sent for deletion before the table order is rebuilt. A null
            // result skips both.
            case 1: {
                manager = (TransactionManager) this.items;
                activity = (BaseActivity) this.context;
                final String tableNumber = (String) this.callback;
                final Realm realm = (Realm) this.realm;
                callback = (TransactionManager.Callback) this.target;
                final Order order = (Order) result;
                final TransactionManager instance = TransactionManager.instance;
                Objects.requireNonNull(manager);
                Order order2;
                if (order != null) {
                    if (!order.getAccounts().isEmpty()) {
                        DialogHelper.showMessage(activity, ResourceProvider.get().getString(R.string.transaction_cannot_proceed_because_there_is_a_transaction_in_progress_please_save_it_first));
                        return;
                    }
                    manager.confirmDeleteTransaction(activity, order, RealmMigrationStep.STEP_11);
                }
                // The order is looked up again by its number, case-sensitively, in a short-lived
                // default Realm. order2 is null if no order matches and is passed on as is.
                try (final Realm instance2 = Realm.getDefaultInstance()) {
                    order2 = instance2.where(Order.class).equalTo("number", tableNumber, Case.SENSITIVE).findFirst();
                }
                // Runs OrderSendCallback on the stored Realm, then notifies the next callback with
                // null.
                realm.executeTransaction(new OrderSendCallback(order2, 0));
                callback.onResult(null);
                return;
            }
            // Every kind other than 1 checks the order against the outlet's requirements and, if
            // all pass, saves it as pay later.
            default: {
                manager = (TransactionManager) this.items;
                activity = (BaseActivity) this.context;
                callback = (TransactionManager.Callback) this.realm;
                final LoadingView loadingView = (LoadingView) this.target;
                final Date date = (Date) this.callback;
                final Order order3 = (Order) result;
                final TransactionManager instance3 = TransactionManager.instance;
                Objects.requireNonNull(manager);
                try (final Realm instance4 = Realm.getDefaultInstance()) {
                    // The outlet settings are found by the outlet id stored in preferences.
                    final SettingsRecord outlet = instance4.where(SettingsRecord.class).equalTo("id", Preferences.get(PreferenceKey.OUTLET, Long.class)).findFirst();
                    // Without outlet settings the action is dropped with a toast; any exception
                    // from showing the toast is swallowed.
                    if (outlet == null) {
                        try {
                            Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.get().getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again), Toast.LENGTH_LONG).show();
                        }
                        catch (Exception ex2) {}
                    }
                    else {
                        // Checks the data the outlet requires before the order is saved.
                        String s = null;
                        // First check: with tables enabled, if any QuotaRecord has status false
                        // and the order has no merchant id, the user must pick a table. The table
                        // is named by the caption preference or the default table word.
                        if (outlet.isTablesEnabled()) {
                            final RealmQuery<QuotaRecord> where = instance4.where(QuotaRecord.class);
                            where.equalTo("status", Boolean.FALSE);
                            if (!where.findAll().isEmpty() && order3.resolveMerchantIfAbsent(true).getId() == null) {
                                s = ResourceProvider.get().getString(R.string.please_choose) + " " + StringUtils.nullToEmpty(Preferences.getOrDefault(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.get().getString(R.string.table))) + " " + ResourceProvider.get().getString(R.string.first_before_proceed);
                            }
                        }
                        // Later checks run only while no message is set, so only the first failing
                        // rule is reported, in this order: table, staff, customer, serial numbers.
                        if (s == null) {
                            if (outlet.isStaffRequired() && order3.getStaffs().isEmpty()) {
                                s = ResourceProvider.get().getString(R.string.please_choose_staff_first_before_proceed);
                            }
                            else if (outlet.isCustomerRequired() && order3.resolveCustomer(true).getId() == null) {
                                s = ResourceProvider.get().getString(R.string.please_choose_customer_first_before_proceed);
                            }
                            else {
                                // Each account's items are queried with the conditions below; the
                                // first account with any match puts its label in the message and
                                // ends the loop.
                                for (final Account account : order3.getAccounts()) {
                                    final RealmQuery where2 = account.getItems().where();
                                    where2.w();
                                    where2.G();
                                    where2.y("number");
                                    if (where2.count() > 0L) {
                                        s = ResourceProvider.get().getString(R.string.serial_number_is_not_completed_yet_at) + " " + account.loadDetails(true).getLabel() + ".";
                                        break;
                                    }
                                }
                                if (s == null) {
                                    // If a popup message is set, the user confirms it first and
                                    // ConfirmPayLaterListener continues; otherwise the order is
                                    // saved at once. Either way the method returns without showing
                                    // the message dialog.
                                    if (outlet.hasPopup() && StringUtils.isNotEmpty(outlet.getPopupMessage())) {
                                        DialogHelper.showConfirm(activity, outlet.getPopupMessage(), ResourceProvider.get().getString(R.string.back), ResourceProvider.get().getString(R.string.next), new ConfirmPayLaterListener(manager, activity, instance4, order3, callback, loadingView, date));
                                    }
                                    else {
                                        manager.saveAsPayLater(activity, instance4, order3, callback, loadingView, date);
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached only when a check failed, so s holds that check's message.
                        DialogHelper.showMessage(activity, s);
                    }
                }
            }
        }
    }

    /**
     * Nothing to do on dismiss.
     */
    @Override
    public final void dismiss() {
    }
}
