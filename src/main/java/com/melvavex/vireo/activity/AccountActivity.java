/*
 * onCreate wires each account button either to a screen opened through ActivityNavigator or to an
 * action here. The actions are the table spinner for web orders, a code dialog for activations,
 * and sign-out. Sign-out and the activations share one Disposable field: starting a request
 * disposes the previous one, and onDestroy disposes the last. Their outcomes return through the
 * LoadingView contract as onResult strings, using getProgressBar and getBaseActivity.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.SpinnerAdapter;

import io.reactivex.disposables.Disposable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.function.Function;

import model2.PreferenceKey;

import app.api.ApiCalls;
import app.callback.TaskDispatcher;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.db.migration.Preferences;
import app.kotlin.core.AppSetup;
import app.model.QuotaRecord;
import app.model.SettingsRecord;

import dialog.DialogHelper;

import loading.LoadingView;

import resources.ResourceProvider;

/**
 * Account screen of the home navigation: profile, item products, web-order QR of a table, synchronization
 * history, customer displays, activation of the companion apps, tools and sign-out.
 */
public class AccountActivity extends BaseActivity implements LoadingView<String> {

    /**
     * Read by the table spinner callback (TaskDispatcher) before it opens ChoosePrinterActivity.
     */
    public static int DEFAULT_VALUE = 0;

    /**
     * Returned by getProgressBar for LoadingView to show progress.
     */
    public ProgressBar progressBar;
    /**
     * Shared by sign-out and all three activations, so a new request cancels whichever one was
     * still running.
     */
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        progressBar = findViewById(R.id.progressBar);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.account);
        }

        findViewById(R.id.btnProfile).setOnClickListener(v -> ActivityNavigator.navigate(this, ProfileActivity.class, null, false));
        findViewById(R.id.btnItemProduct).setOnClickListener(v -> ActivityNavigator.navigate(this, ItemProductActivity.class, null, false));
        findViewById(R.id.btnWebOrder).setOnClickListener(v -> webOrder());
        findViewById(R.id.btnSynchronizationHistory).setOnClickListener(v -> ActivityNavigator.navigate(this, ApiHistoryActivity.class, null, false));
        findViewById(R.id.btnCustomerDisplay).setOnClickListener(v -> ActivityNavigator.navigate(this, CustomerDisplayListActivity.class, null, false));
        findViewById(R.id.btnActivateKds).setOnClickListener(v -> activate(code -> ApiCalls.activateKds2(this, code, false)));
        findViewById(R.id.btnActivateCds).setOnClickListener(v -> activate(code -> ApiCalls.activateCds2(this, code, false)));
        findViewById(R.id.btnActivateEkiosk).setOnClickListener(v -> activate(code -> ApiCalls.activateEkiosk(this, code, false)));
        findViewById(R.id.btnTools).setOnClickListener(v -> ActivityNavigator.navigate(this, ToolsActivity.class, null, false));
        findViewById(R.id.btnSignOut).setOnClickListener(v -> {
            // The previous request is disposed first, so repeated taps leave only the newest one
            // running.
            if (disposable != null) disposable.dispose();
            disposable = ApiCalls.signOut2(this, false);
        });
    }

    /**
     * Lists the outlet's tables; the one picked opens ChoosePrinterActivity to print its web-order
     * QR (TaskDispatcher.onSpinnerItemSelected).
     */
    public void webOrder() {
        // extras carry the outlet code and name to TaskDispatcher; if no outlet record matches,
        // they stay empty.
        Bundle extras = new Bundle();
        ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();
        // try-with-resources closes the Realm instance. Tables are copied into plain SpinnerItems
        // first, so they remain usable after the close.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The outlet id comes from Preferences; findFirst gives null when no record has that
            // id.
            SettingsRecord outlet = realm.where(SettingsRecord.class).equalTo("id", Preferences.get(PreferenceKey.OUTLET, Long.class)).findFirst();
            if (outlet != null) {
                extras.putString("outletCode", outlet.code);
                extras.putString("outletName", outlet.getOutletName());
            }
            // Every QuotaRecord becomes one item, with its name as label and its id as value; with
            // no records the spinner opens empty.
            for (QuotaRecord table : realm.where(QuotaRecord.class).findAll()) {
                SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                item.label = table.getName();
                item.value = table.getId();
                items.add(item);
            }
        }
        // The spinner's choice is handled by TaskDispatcher, which receives this activity and the
        // outlet extras.
        DialogHelper.showSpinner(this, ResourceProvider.getInstance().getString(R.string.table), items, new TaskDispatcher(this, extras, 0));
    }

    /**
     * Asks for the code that the kitchen display, customer display or e-kiosk shows and sends it;
     * the answer comes back as ACTIVATE_KDS, ACTIVATE_CDS or ACTIVATE_EKIOSK (OutletPaymentCallback).
     */
    public void activate(Function<String, Disposable> call) {
        // The typed code is trimmed before sending, so "  AB12 " goes out as "AB12"; an empty code
        // is still sent.
        EditText input = new EditText(this);
        input.setHint(R.string.code);
        new AlertDialog.Builder(this)
                .setTitle(R.string.activation_code)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.activate, (dialog, which) -> {
                    // Disposes the previous request before this activation, keeping at most one in
                    // flight.
                    if (disposable != null) disposable.dispose();
                    disposable = call.apply(input.getText().toString().trim());
                })
                .show();
    }

    @Override
    public final void onResult(String result) {
        // Any result starting with "ACTIVATE_" shows the success message and stops here; every
        // other result goes on to migrateRealm.
        if (result.startsWith("ACTIVATE_")) {
            DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.activation_success));
            return;
        }
        // "SIGN_OUT" comes back once the server has ended the session.
        AppSetup.migrateRealm(this);
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposed here so a running request does not deliver onResult after the activity is gone.
        if (disposable != null) disposable.dispose();
    }
}
