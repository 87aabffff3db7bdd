/*
 * Shows the payment result after a sale: paid amount, transaction amount and change, either from a
 * single Order loaded from Realm or from bulk amounts passed in the launching intent's "BUNDLE"
 * extra. onCreate binds WifiDirectService, opens Realm, runs optional auto-print and fills the
 * amounts. send pushes the invoice as JSON through the service and is called both when the data is
 * ready and when the service connects, so whichever happens last does the broadcast. The email,
 * print and share buttons act on the loaded order. Finishing, or pressing back, broadcasts a
 * welcome holder built from the first settings row and returns to SellingActivity.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import app.print.ReceiptPrinter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.SendReceiptBottomSheet;
import com.melvavex.vireo.holder.OrderPrintHolder;
import com.melvavex.vireo.holder.customerdisplay.InvoiceHolder;
import com.melvavex.vireo.holder.customerdisplay.WelcomeHolder;
import com.melvavex.vireo.service.WifiDirectService;

import app.model.SettingsRecord;

import app.model2.Order;

import model2.PaymentMethod;
import model2.PreferenceKey;

import app.db.migration.Preferences;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.SettingNameReader;

import org.bson.types.Decimal128;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import resources.ResourceProvider;

import dex.loader.DateUtils;

import ui.ViewUtils;

import app.scanner.FragmentTaskRunner;

import scoring.AdapterReloader;

import app.callback.SyncHandler;

import app.migration.DispatchingCallback;

@SuppressLint("NonConstantResourceId")
public class InvoiceActivity extends BaseActivity {

    /**
     * Bulk amounts read from the "PAYMENT_AMOUNT" and "TOTAL" extras; they are only set, and only
     * read by send, when isBulk is true.
     */
    public BigDecimal bulkPaid;
    public BigDecimal bulkTotal;
    /**
     * Index used to take the first row of the order and settings results.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.txvPaidAmountCurrency)
    public AppCompatTextView txvPaidAmountCurrency;
    @BindView(R.id.txvPaidAmount)
    public AppCompatTextView txvPaidAmount;
    @BindView(R.id.txvTransactionAmountCurrency)
    public AppCompatTextView txvTransactionAmountCurrency;
    @BindView(R.id.txvTransactionAmount)
    public AppCompatTextView txvTransactionAmount;
    @BindView(R.id.txvChangeCurrency)
    public AppCompatTextView txvChangeCurrency;
    @BindView(R.id.txvChange)
    public AppCompatTextView txvChange;
    /**
     * Shown and checked only when the order's merchant has a table; hidden in bulk mode and for
     * orders without a table.
     */
    @BindView(R.id.swResetTable)
    public SwitchMaterial swResetTable;
    /**
     * Email, share and print work on a single order, so all three buttons are hidden in bulk mode.
     */
    @BindView(R.id.fabEmail)
    public FloatingActionButton fabEmail;
    @BindView(R.id.fabShare)
    public FloatingActionButton fabShare;
    @BindView(R.id.fabPrint)
    public FloatingActionButton fabPrint;

    /**
     * Set from the bundle's "BULK" flag; when true, the screen uses bulkPaid and bulkTotal instead
     * of an Order.
     */
    public boolean isBulk;
    /**
     * First row of the order query, set in handleOrderResults and reset to null when that result
     * is invalid or empty; it is not set in bulk mode.
     */
    public Order order;
    /**
     * Kept so that onDestroy can hand it to m before the Realm closes.
     */
    public RealmResults<Order> orders;
    /**
     * Settings rows whose first entry feeds the print dialog and the welcome broadcast; it is not
     * assigned in onCreate when realm.L() is true.
     */
    public RealmResults<SettingsRecord> items;

    public Realm realm;

    /**
     * Non-null only while the service is connected; send and finishTransaction skip broadcasting
     * while it is null.
     */
    public WifiDirectService wifiService;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Retrying send here means that data loaded before the connection is still broadcast.
            wifiService = ((WifiDirectService.LocalBinder) iBinder).getService();
            send();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wifiService = null;
        }
    };

    /**
     * Takes the first order in results, fills the amount views and broadcasts it; an invalid or
     * empty result clears order and navigates to SellingActivity.
     */
    public void handleOrderResults(RealmResults<Order> results) {
        if (results.isValid() && !results.isEmpty()) {
            order = results.get(DEFAULT_INT);

            // The paid amount comes from a query over the order's payments using the "type.name"
            // path with the PENGEMBALIAN name, then the "amount" field; the result is cast to
            // Decimal128.
            RealmQuery transaction = order.getPayments().where();
            transaction.F("type.name", PaymentMethod.PENGEMBALIAN.getName());

            Decimal128 amount = (Decimal128) transaction.L("amount");

            // The switch defaults to checked, so finishing sends the SyncHandler step unless the
            // user turns it off.
            if (order.resolveMerchantIfAbsent(true).getTable() != null) {
                ViewUtils.show(true, swResetTable);
                swResetTable.setChecked(true);
            } else
                ViewUtils.hide(true, swResetTable);

            txvPaidAmount.setText(CurrencyFormat.formatCurrency(amount.bigDecimalValue(), false));
            // The transaction amount is the order's commission, and the change is
            // DateUtils.subtract(paid, commission); here the second formatting argument is false,
            // while send passes true.
            txvTransactionAmount.setText(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), false));
            txvChange.setText(CurrencyFormat.formatCurrency(DateUtils.subtract(amount.bigDecimalValue(), order.getCommission().bigDecimalValue()), false));

            // Covers the case where the service connected before the order loaded.
            send();
        } else {
            order = null;

            ActivityNavigator.navigate(this, SellingActivity.class, null, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Binding before the data loads lets either event come first; BIND_AUTO_CREATE creates the
        // service if needed, and onDestroy unbinds it.
        bindService(new Intent(this, WifiDirectService.class), serviceConnection, BIND_AUTO_CREATE);

        // Must run before any txv, sw or fab field is touched below.
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();

        // When realm.L() is true, the settings load is posted to a FragmentTaskRunner instead, and
        // items is not assigned here.
        if (realm.L())
            new Handler().post(new FragmentTaskRunner(this, 4));
        else
            items = realm.where(SettingsRecord.class).n();

        // All three currency labels fall back to "Rp" when no value is stored.
        txvPaidAmountCurrency.setText(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"));
        txvTransactionAmountCurrency.setText(SettingNameReader.read(PreferenceKey.CURRENCY.name(), String.class, "Rp"));
        txvChangeCurrency.setText(SettingNameReader.read(PreferenceKey.CURRENCY.name(), String.class, "Rp"));
        // The label joins the restore_status_of string with the DYNAMIC_CAPTION preference, which
        // falls back to the table string.
        swResetTable.setText(String.format("%s %s", ResourceProvider.getInstance().getString(R.string.restore_status_of), Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table))));

        // Without this extra there are no amounts, printing or order query; only the vibration,
        // sound and showcase below run.
        Bundle extra = getIntent().getBundleExtra("BUNDLE");
        if (extra != null) {
            // Read in both modes and passed to auto-print; getLong gives 0 when the key is absent.
            Long id = extra.getLong("ID");

            // Targets come from two preferences, e.g. both on gives [BILL, KITCHEN]; with neither
            // on, nothing is printed.
            List<ReceiptPrinter.PrintTarget> targets = new ArrayList<>();

            if (Preferences.get(PreferenceKey.PAID_AUTO_PRINT_RECEIPT, Boolean.class, false))
                targets.add(ReceiptPrinter.PrintTarget.BILL);

            if (Preferences.get(PreferenceKey.PAID_AUTO_PRINT_KITCHEN, Boolean.class, false))
                targets.add(ReceiptPrinter.PrintTarget.KITCHEN);

            if (!targets.isEmpty())
                ReceiptPrinter.printOrdersAsync(id, targets, false, true, null);

            isBulk = extra.getBoolean("BULK", false);

            if (isBulk) {
                // The caller must store BigDecimal values under these keys, or the casts throw
                // ClassCastException.
                bulkTotal = (BigDecimal) extra.getSerializable("TOTAL");
                bulkPaid = (BigDecimal) extra.getSerializable("PAYMENT_AMOUNT");

                ViewUtils.hide(true, swResetTable);
                ViewUtils.hide(true, fabEmail, fabPrint, fabShare);

                txvPaidAmount.setText(CurrencyFormat.formatCurrency(bulkPaid, false));
                txvTransactionAmount.setText(CurrencyFormat.formatCurrency(bulkTotal, false));
                txvChange.setText(CurrencyFormat.formatCurrency(DateUtils.subtract(bulkPaid, bulkTotal), false));

                // Bulk data is complete at this point, so this broadcasts if the service is
                // already connected; otherwise onServiceConnected does.
                send();
            } else {
                extra.getBoolean("PAY_IMMEDIATELY", false);

                // Same split as the settings load: either an AdapterReloader is posted with the
                // bundle, or the query for the bundle's ID is built here and given a
                // DispatchingCallback.
                if (realm.L())
                    new Handler().post(new AdapterReloader(this, extra, 2));
                else {
                    RealmQuery<Order> query = realm.where(Order.class);

                    query.j("id", extra.getLong("ID"));

                    // Kept in orders so that onDestroy can release it.
                    orders = query.n();
                    orders.h(new DispatchingCallback(this, 4));
                }
            }
        }

        // A 500 ms vibration and the coin sound; both are skipped when no vibrator service is
        // returned.
        Vibrator dvr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (dvr != null) {
            dvr.vibrate(500);

            // MediaPlayer.create returns null when the sound can't be prepared; the completion
            // listener releases the player, so no reference is kept.
            MediaPlayer player = MediaPlayer.create(this, R.raw.coin);
            if (player != null) {
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        }

        // Shown only while INVOICE_SHOWCASE is false. onSequenceFinish stores true, so it is not shown
        // again after that.
        if (!Preferences.get(PreferenceKey.INVOICE_SHOWCASE, Boolean.class, false)) {
            // Three fixed steps point at email, print and share; cancelable(false) keeps the user
            // from dismissing a step by tapping outside it.
            TapTargetSequence showcase = new TapTargetSequence(this);
            TapTarget[] targets = new TapTarget[3];

            targets[0] = TapTarget.forView(fabEmail, getResources().getString(R.string.email_send_button_title), getResources().getString(R.string.email_send_button_desc))
                    .cancelable(false).transparentTarget(true).targetRadius(30);
            targets[1] = TapTarget.forView(fabPrint, getResources().getString(R.string.print_button_title), getResources().getString(R.string.print_button_desc))
                    .cancelable(false).transparentTarget(true).targetRadius(30);
            targets[2] = TapTarget.forView(fabShare, getResources().getString(R.string.share_button_title), getResources().getString(R.string.share_button_desc))
                    .cancelable(false).transparentTarget(true).targetRadius(30);

            showcase.targets(targets);

            showcase.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {

                }

                @Override
                public void onSequenceFinish() {
                    // Remember that the showcase has been shown
                    Preferences preferences = Preferences.open();
                    // The finally block clears session even when begin, put or commit throws.
                    try {
                        preferences.begin();
                        preferences.put(PreferenceKey.INVOICE_SHOWCASE, Boolean.TRUE);
                        preferences.commit();
                    } finally {
                        preferences.session = null;
                    }
                }
            });

            showcase.start();
        }
    }

    /**
     * Opens the send-receipt sheet with the order ID, the customer's email or null, and the holder
     * from OrderPrintHolder.build; it does nothing when order is null or RealmObject.y8 returns
     * false.
     */
    @OnClick(R.id.fabEmail)
    public void email() {
        // The email is passed as null when the customer has no contact.
        if (null != order && RealmObject.y8(order))
            SendReceiptBottomSheet.newInstance(order.getId(), order.resolveCustomer(true).getContact() != null ? order.resolveCustomer(true).getContact().getEmail() : null, OrderPrintHolder.build(order.getId(), true)).show(getSupportFragmentManager(), "SendReceiptBottomSheet");
    }

    /**
     * When the switch is checked and the order passes RealmObject.y8, this hands a SyncHandler to
     * realm.X, then broadcasts the first settings row as WelcomeHolder JSON and navigates to
     * SellingActivity.
     */
    @OnClick(R.id.btnFinishTransaction)
    public void finishTransaction() {
        if (swResetTable.isChecked() && order != null)
            if (RealmObject.y8(order))
                realm.X(new SyncHandler(this, 1));

        // Exceptions are logged instead of thrown, so the navigation below still runs.
        try {
            if (wifiService != null) {
                if (items.isValid() && !items.isEmpty()) {
                    SettingsRecord st = items.get(DEFAULT_INT);

                    if (st != null && RealmObject.y8(st)) {
                        Gson converter = new GsonBuilder().create();

                        wifiService.broadcastMessage(converter.toJson(WelcomeHolder.from(st)));
                    }
                }
            }
        } catch (Exception e) {
            Log.wtf("InvoiceActivity", e);
        }

        ActivityNavigator.navigate(this, SellingActivity.class, null, true);
    }

    @OnClick(R.id.fabPrint)
    public void print() {
        // The print dialog opens only when both the order and the first settings row exist and
        // pass RealmObject.y8.
        if (order != null && RealmObject.y8(order) && items != null && !items.isEmpty()) {
            SettingsRecord settings = items.get(DEFAULT_INT);

            if (null != settings && RealmObject.y8(settings))
                ReceiptPrinter.showPrintOptionDialog(order.getId(), false, InvoiceActivity.this, settings);
        }
    }

    /**
     * Does nothing while wifiService is null, or outside bulk mode while order is null; bulk mode
     * builds the InvoiceHolder field by field, and single-order mode uses
     * InvoiceHolder.from(order).
     */
    public void send() {
        try {
            if (wifiService != null) {
                Gson converter = new GsonBuilder().create();

                if (isBulk) {
                    InvoiceHolder invoice = new InvoiceHolder();
                    invoice.setJumlahBayarTitle(ResourceProvider.getInstance().getString(R.string.paid_amount));
                    invoice.setJumlahBayar(CurrencyFormat.formatCurrency(bulkPaid, true));
                    invoice.setNominalTransaksiTitle(ResourceProvider.getInstance().getString(R.string.transaction_amount));
                    invoice.setNominalTransaksi(CurrencyFormat.formatCurrency(bulkTotal, true));
                    invoice.setKembalianTitle(ResourceProvider.getInstance().getString(R.string.change));
                    invoice.setKembalian(CurrencyFormat.formatCurrency(DateUtils.subtract(bulkPaid, bulkTotal), true));

                    wifiService.broadcastMessage(converter.toJson(invoice));
                } else if (order != null) {
                    if (RealmObject.y8(order)) {
                        wifiService.broadcastMessage(converter.toJson(InvoiceHolder.from(order)));
                    }
                }
            }
        } catch (Exception e) {
            Log.wtf("InvoiceActivity", e);
        }
    }

    @OnClick(R.id.fabShare)
    public void share() {
        // Nothing to share until an order has loaded.
        if (order == null)
            return;

        Bundle extra = new Bundle();
        extra.putLong("ID", order.getId());

        ActivityNavigator.navigate(this, ShareInvoiceActivity.class, extra, false);
    }

    /**
     * Back runs the same path as the finish button instead of the default behaviour.
     */
    @Override
    public void onBackPressed() {
        finishTransaction();
    }

    @Override
    public void onDestroy() {
        // The service is unbound and both results are handed to m before the Realm they came from
        // is closed.
        super.onDestroy();

        unbindService(serviceConnection);

        if (items != null)
            items.m();

        if (orders != null)
            orders.m();

        if (realm != null)
            realm.close();
    }

}
