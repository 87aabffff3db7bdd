/*
 * Checks an order before checkout and then routes it. Any non-zero type reads the outlet's
 * SettingsRecord and tests the table, staff, customer and per-line serial-number rules in that
 * order. It shows the first failure as a message, and when every rule passes it either asks for
 * confirmation or calls manager.checkout. Type 0 looks only at the net total and routes to a
 * cancel dialog, OrderFetchCallback or WebOrderCallback.
 */
package app.kotlin.core;

import android.widget.Toast;

import com.melvavex.vireo.R;

import app.core.BaseActivity;
import app.model.SettingsRecord;
import app.model.QuotaRecord;
import app.model2.Account;
import app.model2.Order;
import app.api.OrderFetchCallback;
import app.ui.listeners.WebOrderCallback;
import dex.loader.DateUtils;
import io.realm.Realm;
import io.realm.RealmQuery;
import dialog.DialogHelper;
import model2.PreferenceKey;
import app.db.migration.Preferences;
import text.StringUtils;
import resources.ResourceProvider;

import java.util.Iterator;
import java.util.Objects;

public final class ValidateTransactionCallback implements TransactionManager.Callback {
    /**
     * 0 selects the net-total routing; any other value selects the settings checks.
     */
    public final int type;
    public final TransactionManager manager;
    public final BaseActivity view;
    /**
     * Both callbacks are only passed on to dialog listeners, checkout and the transaction helpers;
     * this class never calls them itself.
     */
    public final TransactionManager.Callback successCallback;
    public final TransactionManager.Callback failureCallback;

    @Override
    public final void onResult(Object object) {
        switch (this.type) {
            default: {
                TransactionManager manager = this.manager;
                BaseActivity view = this.view;
                TransactionManager.Callback successCallback = this.successCallback;
                TransactionManager.Callback failureCallback = this.failureCallback;
                // Expected to be non-null: the later checks read it without a null check.
                Order order = (Order) object;
                Objects.requireNonNull(manager);
                try (Realm realm = Realm.getDefaultInstance()) {
                    RealmQuery<SettingsRecord> realmQuery = realm.where(SettingsRecord.class);
                    // The query pairs "id" with the outlet id saved under PreferenceKey.OUTLET; a
                    // null result ends the call after a toast, with no dialog or callback.
                    realmQuery.j("id", Preferences.getValue(PreferenceKey.OUTLET, Long.class));
                    SettingsRecord settingsRecord = (SettingsRecord) realmQuery.o();
                    if (settingsRecord == null) {
                        // Any exception while showing the toast is swallowed, so the early return
                        // still happens.
                        try {
                            Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again), 1).show();
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                    // Outlet rules that must be met before checkout
                    String message = null;
                    // The table rule applies only when the QuotaRecord status query is not empty
                    // and the order has no merchant link.
                    if (settingsRecord.isTableRequired()) {
                        RealmQuery<QuotaRecord> tableQuery = realm.where(QuotaRecord.class);
                        tableQuery.i("status", Boolean.FALSE);
                        if (!tableQuery.m().isEmpty() && order.resolveMerchantIfAbsent(true).getLinkedId() == null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(ResourceProvider.getInstance().getString(R.string.please_choose));
                            builder.append(" ");
                            // The noun comes from the DYNAMIC_CAPTION preference, falls back to
                            // the table string, and passes through StringUtils.capitalize; single
                            // spaces join it to the please_choose and first_before_proceed
                            // strings.
                            builder.append(StringUtils.capitalize(Preferences.getValueOrDefault(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table))));
                            builder.append(" ");
                            builder.append(ResourceProvider.getInstance().getString(R.string.first_before_proceed));
                            message = builder.toString();
                        }
                    }
                    // A table message skips every remaining rule, so only the first failing rule
                    // is reported.
                    if (message == null) {
                        // Staff is checked before customer, so an order missing both hears only
                        // about staff.
                        if (settingsRecord.isStaffRequired() && order.getStaffs().isEmpty()) {
                            message = ResourceProvider.getInstance().getString(R.string.please_choose_staff_first_before_proceed);
                        } else if (settingsRecord.isCustomerRequired() && order.resolveCustomer(true).getLinkedId() == null) {
                            message = ResourceProvider.getInstance().getString(R.string.please_choose_customer_first_before_proceed);
                        } else {
                            // Each detail is an Account; the first one whose serial-number query
                            // gives e() above zero ends the loop with a message naming that line.
                            Iterator iterator = order.getDetails().iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // Reached only after every line passes; the Back/Next dialog
                                    // needs both the enabled flag and a non-empty message, and it
                                    // gets ConfirmDeleteListener with both callbacks instead of
                                    // checkout being called here.
                                    if (settingsRecord.isConfirmationEnabled() && StringUtils.isNotEmpty(settingsRecord.getConfirmationMessage())) {
                                        DialogHelper.showConfirmDialog(view, settingsRecord.getConfirmationMessage(), ResourceProvider.getInstance().getString(R.string.back), ResourceProvider.getInstance().getString(R.string.next), new ConfirmDeleteListener(manager, view, successCallback, failureCallback));
                                        return;
                                    }
                                    // Without a confirmation, checkout is called at once with both
                                    // callbacks.
                                    manager.checkout(view, successCallback, failureCallback);
                                    return;
                                }
                                Account account = (Account) iterator.next();
                                RealmQuery serialQuery = account.getSerialNumbers().t();
                                serialQuery.w();
                                serialQuery.G();
                                serialQuery.y("number");
                                if (serialQuery.e() > 0L) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(ResourceProvider.getInstance().getString(R.string.serial_number_is_not_completed_yet_at));
                                    builder.append(" ");
                                    builder.append(account.loadDetails(true).getName());
                                    builder.append(".");
                                    message = builder.toString();
                                    // Leaves the while loop with the message set, falling through
                                    // to showMessage.
                                    break;
                                }
                            }
                        }
                    }
                    // Always receives a non-null message, because every passing path returns
                    // earlier.
                    DialogHelper.showMessage(view, message);
                }
                return;
            }
            case 0:
        }
        TransactionManager manager = this.manager;
        BaseActivity view = this.view;
        TransactionManager.Callback successCallback = this.successCallback;
        TransactionManager.Callback failureCallback = this.failureCallback;
        Order order = (Order) object;
        Objects.requireNonNull(manager);
        try (Realm realm = Realm.getDefaultInstance()) {
            // A net total that DateUtils.isZero accepts is routed by whether the order has lines.
            if (DateUtils.isZero(order.getNetTotal().bigDecimalValue())) {
                if (!order.getDetails().isEmpty()) {
                    // A zero total with lines offers Close or Cancel transaction, and
                    // CancelTransactionListener receives the order and failureCallback.
                    DialogHelper.showConfirmDialog(view, ResourceProvider.getInstance().getString(R.string.transaction_cannot_proceed_because_it_has_no_value_do_you_want_to_cancel_this_transaction), ResourceProvider.getInstance().getString(R.string.close), ResourceProvider.getInstance().getString(R.string.cancel_transaction), new CancelTransactionListener(manager, realm, order, failureCallback));
                    return;
                }
                // A zero total with no lines goes to OrderFetchCallback with code 2;
                // executeTransaction is called without checking for an open transaction, so none
                // may be open on this thread.
                realm.executeTransaction(new OrderFetchCallback(manager, view, order, successCallback, 2));
                return;
            }
            // Any non-zero total goes to WebOrderCallback with code 4 and successCallback.
            realm.executeTransaction(new WebOrderCallback(manager, order, successCallback, 4));
        }
    }

    public ValidateTransactionCallback(TransactionManager manager, BaseActivity view, TransactionManager.Callback successCallback, TransactionManager.Callback failureCallback, int type) {
        this.type = type;
        this.manager = manager;
        this.view = view;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
}
