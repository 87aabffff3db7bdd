/*
 * Shows the QR code a customer scans to pay an order with one of four payment methods, with the
 * amount due, and lets the cashier confirm or cancel that payment. Payment details arrive in the
 * intent's "BUNDLE" extra; the order is queried from Realm on each resume and fed to
 * onPaymentResults. While resumed the activity binds WifiDirectService, and broadcastQrCode sends
 * the QR as JSON to connected displays once both the service and the order are present. Confirm
 * and cancel call the matching ApiCalls method, and onPaymentAction handles the named confirm and
 * cancel actions, paying through TransactionManager on a confirm.
 */
package com.melvavex.vireo.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.DispatchCallback;
import app.callback.QrPaymentRealmListener;
import app.callback.QrPaymentTask;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.customerdisplay.QrCodeHolder;
import com.melvavex.vireo.service.WifiDirectService;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.SettingNameReader;

import dialog.DialogHelper;

import app.model2.Order;

import app.kotlin.core.AppSetup;
import app.kotlin.core.TransactionManager;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.v0_2;

import loading.LoadingView;

import model2.PaymentMethod;
import model2.PreferenceKey;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

import app.db.migration.Preferences;

import resources.ResourceProvider;

import ui.ViewUtils;

public class QrCodePaymentActivity extends BaseActivity implements LoadingView<String> {
    /**
     * Used both as the index of the first query result and as the code given to QrPaymentTask and
     * QrPaymentRealmListener on resume.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Opened in onResume and closed in onPause, so it is usable only while the activity is
     * resumed.
     */
    public Realm realm;
    public Long paymentId;
    /**
     * Null until the first non-empty result arrives and again once the result is empty or invalid;
     * broadcast, confirm and cancel do nothing while it is null.
     */
    public Order payment;
    public BigDecimal paidAmount;
    public boolean payImmediately;
    public String qrCodeLink;
    /**
     * Read from the bundle; onCreate reads it without a null check, so the launching intent must
     * supply it.
     */
    public TransactionManager.TransactionTotals calculateSnapshot;
    public RealmResults<Order> paymentResults;
    /**
     * Holds the latest confirm or cancel request; each new request replaces it.
     */
    public Disposable paymentDisposable;
    /**
     * Set while the service is connected and null after it disconnects.
     */
    public WifiDirectService wifiDirectService;

    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.appCompatImageView)
    public AppCompatImageView appCompatImageView;
    @BindView(R.id.txvTotalBeforeCurrency)
    public AppCompatTextView txvTotalBeforeCurrency;
    @BindView(R.id.txvTotalBeforeAmount)
    public AppCompatTextView txvTotalBeforeAmount;
    @BindView(R.id.txvTotalAfterCurrency)
    public AppCompatTextView txvTotalAfterCurrency;
    @BindView(R.id.txvTotalAfterAmount)
    public AppCompatTextView txvTotalAfterAmount;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;


    /**
     * On connect the service is taken from the local binder and the broadcast is tried at once,
     * since the order may already be loaded.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            WifiDirectService.LocalBinder binder = (WifiDirectService.LocalBinder) service;
            wifiDirectService = binder.getService();
            broadcastQrCode();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            wifiDirectService = null;
        }
    };

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_qr_code_payment);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundleExtra = intent.getBundleExtra("BUNDLE");
        // Without the bundle every field keeps its default and calculateSnapshot stays null.
        if (bundleExtra != null) {
            // ID defaults to 0 when absent.
            paymentId = bundleExtra.getLong("ID", 0L);
            paidAmount = (BigDecimal) bundleExtra.getSerializable("PAID_AMOUNT");
            payImmediately = bundleExtra.getBoolean("PAY_IMMEDIATELY", false);
            qrCodeLink = bundleExtra.getString("QR_CODE_LINK");
            calculateSnapshot = (TransactionManager.TransactionTotals) bundleExtra.getSerializable("CALCULATE_SNAPSHOT");
        }

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // The image source depends on the method, compared case-insensitively: for GOPAY_OFFICIAL
        // and SHOPEE_PAY_OFFICIAL qrCodeLink is loaded by Glide as an image source, for
        // DANA_OFFICIAL and LINKAJA_OFFICIAL it is turned into a QR bitmap by AppSetup.loadBitmap,
        // and any other name leaves the image empty.
        String paymentName = calculateSnapshot.paymentTypeName;
        if (!StringUtils.equalsIgnoreCase(PaymentMethod.GOPAY_OFFICIAL.getCode(), paymentName)) {
            if (!StringUtils.equalsIgnoreCase(PaymentMethod.DANA_OFFICIAL.getCode(), paymentName)) {
                if (!StringUtils.equalsIgnoreCase(PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode(), paymentName)) {
                    if (StringUtils.equalsIgnoreCase(PaymentMethod.LINKAJA_OFFICIAL.getCode(), paymentName)) {
                        appCompatImageView.setImageBitmap(AppSetup.loadBitmap(qrCodeLink, BarcodeFormat.QR_CODE));
                    }
                } else {
                    Glide.with(this).load(qrCodeLink).into(appCompatImageView);
                }
            } else {
                appCompatImageView.setImageBitmap(AppSetup.loadBitmap(qrCodeLink, BarcodeFormat.QR_CODE));
            }
        } else {
            Glide.with(this).load(qrCodeLink).into(appCompatImageView);
        }

        // The before-total texts are struck through and hidden, and shown further down only when
        // total differs from grandTotal.
        txvTotalBeforeCurrency.setPaintFlags(txvTotalBeforeCurrency.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txvTotalBeforeAmount.setPaintFlags(txvTotalBeforeAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The before currency comes from Preferences and the after currency from
        // SettingNameReader, each falling back to "Rp".
        txvTotalBeforeCurrency.setText(Preferences.getOrDefault(PreferenceKey.CURRENCY, String.class, "Rp"));
        txvTotalAfterCurrency.setText(SettingNameReader.read(PreferenceKey.CURRENCY.name(), String.class, "Rp"));
        ViewUtils.hide(txvTotalBeforeCurrency, txvTotalBeforeAmount);

        // compareTo ignores scale, so 100.0 and 100.00 count as equal. Example: total 100000 and
        // grandTotal 90000 show a struck 100000 above 90000; equal totals show only the grand
        // total.
        if (calculateSnapshot.total.compareTo(calculateSnapshot.grandTotal) != 0) {
            txvTotalBeforeAmount.setText(CurrencyFormat.formatCurrency(calculateSnapshot.total, false));
            ViewUtils.setVisible(true, txvTotalBeforeCurrency, txvTotalBeforeAmount);
        }
        txvTotalAfterAmount.setText(CurrencyFormat.formatCurrency(calculateSnapshot.grandTotal, false));
    }

    /**
     * Sends the QR of the payment to the connected displays. It runs when the service connects and
     * when the payment first loads, so whichever of the two comes last sends it.
     */
    public final void broadcastQrCode() {
        String paymentName = calculateSnapshot.paymentTypeName;
        // False only for DANA_OFFICIAL, compared case-insensitively; QrCodeHolder.from receives it
        // as its third argument.
        boolean hasDotStatistics = !StringUtils.equalsIgnoreCase(PaymentMethod.DANA_OFFICIAL.getCode(), paymentName);
        try {
            // Nothing is sent while the service is not connected or the payment not loaded.
            if (wifiDirectService != null && payment != null && v0_2.y8(payment)) {
                Gson converter = new GsonBuilder().create();
                wifiDirectService.broadcastMessage(converter.toJson(QrCodeHolder.from(payment, qrCodeLink, hasDotStatistics)));
            }
        } catch (Exception e2) {
            Log.wtf("QrCodePaymentActivity", e2);
        }
    }

    /**
     * An invalid or empty result clears payment and navigates to SellingActivity; otherwise the
     * first row becomes payment. Only the change from no payment to a payment triggers a
     * broadcast, so later updates of the same order do not resend the QR.
     */
    public final void onPaymentResults(RealmResults<Order> realmResults) {
        if (!realmResults.isValid() || realmResults.isEmpty()) {
            payment = null;
            ActivityNavigator.navigate(this, SellingActivity.class, null, true);
        } else {
            boolean loaded = payment != null;
            payment = realmResults.get(DEFAULT_CODE);
            if (!loaded) {
                broadcastQrCode();
            }
        }
    }

    @Override
    public final void onPaymentAction(String action) {
        // Confirm actions cover all four methods while the cancel list has no LINK_AJA entry, as
        // the back-press dialog finishes the activity itself for that method; any other action is
        // ignored.
        if (StringUtils.equalsAny(action, "CONFIRM_GOPAY", "CONFIRM_DANA", "CONFIRM_SHOPEE_PAY", "CONFIRM_LINK_AJA")) {
            if (paymentResults != null) {
                paymentResults.m();
            }

            try {
                Bundle bundle = new Bundle();
                // payment is read without a null check; a null payment throws here and lands in
                // the catch below.
                bundle.putLong("ID", payment.getId());
                bundle.putBoolean("PAY_IMMEDIATELY", payImmediately);
                // The bundle carries the order id and payImmediately on to DispatchCallback, built
                // with code 3.
                TransactionManager.getInstance().payWithMethod(this, calculateSnapshot, paidAmount, null, payment, new DispatchCallback(this, bundle, 3));
            } catch (Exception exception) {
                Log.e("QrCodePaymentActivity", "Payment processing failed", exception);
                if (paymentResults != null) {
                    // On failure code 1 is passed in the same two ways onResume uses with code 0:
                    // a posted QrPaymentTask when realm.L() is true, otherwise a
                    // QrPaymentRealmListener added to paymentResults.
                    if (realm.L()) {
                        new Handler().post(new QrPaymentTask(this, 1));
                    } else {
                        paymentResults.h(new QrPaymentRealmListener(this, 1));
                    }
                }
            }
        } else if (StringUtils.equalsAny(action, "CANCEL_GOPAY", "CANCEL_DANA", "CANCEL_SHOPEE_PAY")) {
            finish();
        }
    }

    /**
     * Sends the confirm request for the method named in calculateSnapshot with the order's code;
     * GOPAY, DANA and SHOPEE requests also pass false, while LINKAJA takes no flag. An unknown
     * method returns without a request. The returned Disposable replaces paymentDisposable.
     */
    @OnClick
    public void confirm() {
        QrCodePaymentActivity baseActivity;
        if (payment != null && v0_2.y8(payment)) {
            String paymentName = calculateSnapshot.paymentTypeName;
            Disposable dispose;
            if (StringUtils.equalsIgnoreCase(PaymentMethod.GOPAY_OFFICIAL.getCode(), paymentName)) {
                baseActivity = this;
                dispose = ApiCalls.confirmGopayOrder(baseActivity, payment.getOrderCode(), false);
            } else if (StringUtils.equalsIgnoreCase(PaymentMethod.DANA_OFFICIAL.getCode(), paymentName)) {
                baseActivity = this;
                dispose = ApiCalls.confirmDanaOrder(baseActivity, payment.getOrderCode(), false);
            } else if (StringUtils.equalsIgnoreCase(PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode(), paymentName)) {
                baseActivity = this;
                dispose = ApiCalls.confirmShopeeOrder(baseActivity, payment.getOrderCode(), false);
            } else {
                if (!StringUtils.equalsIgnoreCase(PaymentMethod.LINKAJA_OFFICIAL.getCode(), paymentName)) {
                    return;
                }
                baseActivity = this;
                dispose = ApiCalls.confirmLinkAjaOrder(baseActivity, payment.getOrderCode());
            }
            baseActivity.paymentDisposable = dispose;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back asks for confirmation instead of finishing; choosing cancel does nothing.
        DialogHelper.showConfirmation(this, ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_cancel_payment), ResourceProvider.getInstance().getString(R.string.no), ResourceProvider.getInstance().getString(R.string.yes), new ConfirmationBottomSheet.ConfirmationListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                QrCodePaymentActivity baseActivity;
                Disposable cancelDanaOrder;
                if (payment != null && v0_2.y8(payment)) {
                    String paymentName = calculateSnapshot.paymentTypeName;
                    if (StringUtils.equalsIgnoreCase(PaymentMethod.GOPAY_OFFICIAL.getCode(), paymentName)) {
                        baseActivity = QrCodePaymentActivity.this;
                        cancelDanaOrder = ApiCalls.cancelGopayOrder(baseActivity, payment.getOrderCode(), false);
                    } else if (StringUtils.equalsIgnoreCase(PaymentMethod.DANA_OFFICIAL.getCode(), paymentName)) {
                        baseActivity = QrCodePaymentActivity.this;
                        cancelDanaOrder = ApiCalls.cancelDanaOrder(baseActivity, payment.getOrderCode(), false);
                    } else if (StringUtils.equalsIgnoreCase(PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode(), paymentName)) {
                        baseActivity = QrCodePaymentActivity.this;
                        cancelDanaOrder = ApiCalls.cancelShopeeOrder(baseActivity, payment.getOrderCode(), false);
                    } else {
                        if (!StringUtils.equalsIgnoreCase(PaymentMethod.LINKAJA_OFFICIAL.getCode(), paymentName)) {
                            return;
                        }
                        QrCodePaymentActivity.this.finish();
                        return;
                    }
                    baseActivity.paymentDisposable = cancelDanaOrder;
                }
            }
        });
    }

    @Override
    public final void onPaymentCleared() {

    }

    @Override
    public final void onPaymentLoaded() {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the same confirmation as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the bind in onResume, so each resume and pause cycle binds the service once.
        super.unbindService(serviceConnection);

        if (paymentResults != null) {
            paymentResults.m();
        }
        // The realm opened in onResume is closed here, so payment and paymentResults must not be
        // used until the next resume.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE creates the service if needed; the connection callback then tries the
        // broadcast.
        super.bindService(new Intent(this, WifiDirectService.class), serviceConnection, BIND_AUTO_CREATE);

        // A new Realm instance and query are made on every resume, matching the close in onPause.
        realm = Realm.getDefaultInstance();
        if (realm.L()) {
            // When realm.L() is true, a QrPaymentTask with code 0 is posted to this thread's
            // handler instead of building the query.
            new Handler().post(new QrPaymentTask(this, DEFAULT_CODE));
        } else {
            RealmQuery query = realm.where(Order.class);
            query.j("id", paymentId);
            paymentResults = query.n();
            // Results are kept in paymentResults so onPause and onPaymentAction can reach them
            // later.
            paymentResults.h(new QrPaymentRealmListener(this, DEFAULT_CODE));
        }
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }
}
