/*
 * Shows one stored Promotion record, chosen by the long ID extra, with a start–end subtitle over a
 * tabbed pager, and lets the user print it. Printing is a round trip. printBtn opens
 * PrinterListActivity in mode 111 for a result, then onActivityResult takes the returned
 * PRINTER_ID and runs PrintCashRecapCallable on the computation scheduler. The record is read once
 * in onCreate and kept in cashRecapitulation, which the print path later relies on.
 */
package com.melvavex.vireo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.migration.MigrationCallbacks;
import app.migration.RealmMigrationStep;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;

import app.core.ActivityNavigator;
import app.core.BaseActivity;

import io.realm.Realm;
import io.realm.v0_2;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.model.Promotion;

import app.ui.CashRecapitulationDetailPagerAdapter;

import app.print.PrintCashRecapCallable;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import dex.loader.DateUtils;

public class CashRecapitulationDetailActivity extends BaseActivity {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.container)
    public ViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.fabPrint)
    public FloatingActionButton fabPrint;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Loaded in onCreate from the ID extra; it stays null when the intent carries no extras or no
     * Promotion has that id.
     */
    public Promotion cashRecapitulation;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer that carries data, to request 111 (the printer picker), goes on
        // to print; a cancelled or unrelated result returns here.
        if (data == null) return;
        if (requestCode != 111) return;
        if (resultCode != Activity.RESULT_OK) return;

        // A missing PRINTER_ID yields 0, which is passed on to the callable unchanged.
        long printerId = data.getLongExtra("PRINTER_ID", 0);
        // Needs cashRecapitulation to be non-null, which holds only if the activity got an ID
        // extra that matched a Promotion.
        Observable.fromCallable(new PrintCashRecapCallable(printerId, cashRecapitulation.getId()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MigrationCallbacks.ignoreFlagOne, RealmMigrationStep.STEP_5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_recapitulation_detail);
        ButterKnife.bind(this);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final long id = extras.getLong("ID");

            // The Realm instance is closed when the try block ends, while the looked-up Promotion
            // stays referenced by the field.
            try (Realm realm = Realm.getDefaultInstance()) {
                cashRecapitulation = realm
                        .where(Promotion.class)
                        .j("id", id)
                        .o();
            }
        }

        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(Preferences.get(PreferenceKey.USERNAME, String.class));
            // The subtitle is set only when a record was found and v0_2.y8 accepts it; start and
            // end are each formatted as day/month/year hours:minutes and joined with " - ".
            if (cashRecapitulation != null && v0_2.y8(cashRecapitulation))
                actionBar.setSubtitle(DateUtils.format(cashRecapitulation.getStart(), "dd/MM/yyyy HH:mm") + " - " + DateUtils.format(cashRecapitulation.getEnd(), "dd/MM/yyyy HH:mm"));
        }

        viewPager.setAdapter(new CashRecapitulationDetailPagerAdapter(getSupportFragmentManager()));
        // The two listeners keep pager and tabs in step both ways: swiping selects the matching
        // tab and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @OnClick
    public void printBtn() {
        Bundle bundle = new Bundle();
        // MODE and the request code share the value 111, the same code onActivityResult checks
        // before printing.
        bundle.putInt("MODE", 111);

        ActivityNavigator.startForResult(this, PrinterListActivity.class, bundle, 111);
    }
}
