/*
 * Shows a cash recapitulation in tabs and submits it. onCreate reads the Promotion whose id is the
 * "ID" extra into recapitulation and links a ViewPager and a TabLayout. saveBtn builds a
 * CashRecapitulationAddRequest spanning the stored CASH_RECAPITULATION_START time to now, with one
 * detail per record, and sends it through ApiCalls. On a successful response it calls u8 on the
 * recapitulation, resets the start time to the current time and finishes. The subscription kept in
 * disposable is disposed in onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;

import app.api.ApiCalls;

import app.core.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.Promotion;
import app.model.TaggedRecord;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequest;
import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequestDetail;

import model2.PreferenceKey;

import time.DateParser;

import dialog.DialogHelper;

import io.realm.Realm;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.ui.CashRecapitulationAddPagerAdapter;

import app.db.migration.Preferences;

import resources.ResourceProvider;

import retrofit2.HttpException;
import retrofit2.Response;

import dex.loader.DateUtils;

import widget.ProgressDialog;

public class CashRecapitulationAddActivity extends BaseActivity {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.container)
    public ViewPager viewPager;
    @BindView(R.id.fabSave)
    public FloatingActionButton fabSave;

    /**
     * Loaded in onCreate from the "ID" extra; stays null when the intent has no extras.
     */
    public Promotion recapitulation;

    /**
     * Set in onSubscribe so onDestroy can dispose a request still in flight.
     */
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_recapitulation_add);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong gives 0 when "ID" is absent, so the lookup then uses id 0.
            Long RECAPITULATION_ID = bundle.getLong("ID");
            Realm realm = Realm.Y();
            // On failure the catch closes the realm, attaches any close failure as suppressed and
            // rethrows; on success the realm is closed right after the lookup.
            try {
                recapitulation = realm.b0(Promotion.class).j("id", RECAPITULATION_ID).o();
            } catch (Throwable throwable) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable throwable1) {
                        throwable.addSuppressed(throwable1);
                    }
                }
                throw throwable;
            }
            realm.close();
        }
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.cash_recapitulation);
        }
        viewPager.setAdapter(new CashRecapitulationAddPagerAdapter(getSupportFragmentManager()));
        // The two listeners keep the pager and tabs in step: swiping selects the tab, and
        // selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @OnClick
    public void saveBtn() {
        // Submission is refused only when both records and entries are empty; entries count here
        // but are not sent, because the details come from records alone.
        if (recapitulation.getRecords().isEmpty() && recapitulation.getEntries().isEmpty()) {
            DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.there_is_no_data_to_recap));
        } else {
            ProgressDialog progressDialog = new ProgressDialog(this);
            // Outside taps do not close the progress dialog, which stays until onComplete or
            // onError dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);

            CashRecapitulationAddRequest addRequest = new CashRecapitulationAddRequest();
            addRequest.setStart(DateUtils.formatTimestamp(Preferences.get(PreferenceKey.CASH_RECAPITULATION_START, Long.class)));
            addRequest.setEnd(DateParser.now());

            for (TaggedRecord record : recapitulation.getRecords()) {
                CashRecapitulationAddRequestDetail detail = new CashRecapitulationAddRequestDetail();
                detail.setAmount(record.getAmount().bigDecimalValue());
                detail.setType(record.getType());
                detail.setNote(record.getNote());
                // Each record's date is formatted as year-month-day, a literal T, then hours,
                // minutes and seconds.
                detail.setDate(DateUtils.formatDate(record.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                addRequest.getDetails().add(detail);
            }

            ApiCalls.addCashRecapitulation2(addRequest, new Observer() {

                @Override
                public final void onSubscribe(Disposable d) {
                    progressDialog.show();
                    disposable = d;
                }

                @Override
                public final void onNext(Object o) {
                    Response response = (Response) o;
                    if (response.isSuccessful()) {
                        try (Realm realm = Realm.Y()) {
                            Preferences preferences = Preferences.getInstance();
                            try {
                                // The new start time is put only after u8 has run, and
                                // commitTransaction comes after realm.l(), so a throw from either
                                // skips the preference commit.
                                realm.a();
                                preferences.beginTransaction();
                                recapitulation.u8();
                                preferences.put(PreferenceKey.CASH_RECAPITULATION_START, System.currentTimeMillis());
                                realm.l();
                                preferences.commitTransaction();
                                finish();
                            } catch (Throwable throwable) {
                                // Releases the preference editor before rethrowing.
                                if (preferences != null) {
                                    preferences.editor = null;
                                }
                                throw throwable;
                            }
                            // The editor is also reset after a normal commit, so preferences hold
                            // no editor on either path.
                            preferences.editor = null;
                        }
                    } else {
                        // A non-2xx response is wrapped in HttpException and shown through the
                        // same error toast as onError; the progress dialog is left for onComplete
                        // to dismiss.
                        HttpException exception = new HttpException(response);
                        ApiCalls.showErrorToast(CashRecapitulationAddActivity.this, exception);
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    progressDialog.dismiss();
                    ApiCalls.showErrorToast(CashRecapitulationAddActivity.this, th);
                }

                @Override
                public final void onComplete() {
                    progressDialog.dismiss();
                }

            }, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops further Observer callbacks, so none reach this activity after it is
        // destroyed.
        if (disposable != null)
            disposable.dispose();
    }

}
