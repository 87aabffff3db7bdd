/*
 * Hosts the item list fragment of the selling screen and holds a Realm instance for the activity's
 * lifetime, closing it in onDestroy. When started with an "ORDER_ID_TO_PRINT" above zero in the
 * intent's "BUNDLE" extra, it reads the first SettingsRecord and may show the receipt print option
 * dialog for that order. The back press and the home button both navigate to HomeActivity. On
 * resume, Sunmi devices get the outlet welcome sent to their display.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.ItemListFragment;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.display.DeviceUtils;
import app.display.sunmi.LcdDisplayManager;

import io.realm.Realm;
import io.realm.v0_2;

import app.model.SettingsRecord;
import app.print.ReceiptPrinter;
import ui.ViewUtils;

public class SellingActivity extends BaseActivity {

    public Realm realm;

    public ItemListFragment itemListFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_selling);
        // Opened before anything reads from it below, and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        ButterKnife.bind(this);

        // May be null if the layout holds no fragment with this id; the block further down checks
        // for that.
        itemListFragment = (ItemListFragment) getSupportFragmentManager().findFragmentById(R.id.flFragment);

        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            // getLong returns 0 when the key is absent, so the > 0 check skips printing in that
            // case.
            long order_id_to_print = bundle.getLong("ORDER_ID_TO_PRINT");
            if (order_id_to_print > 0) {
                SettingsRecord data = realm.where(SettingsRecord.class).findFirst();
                if (data != null && v0_2.y8(data)) {
                    ReceiptPrinter.showPrintOptionDialog(order_id_to_print, false, this, data);
                }
            }
        }
        // Removes the extra from this intent, so later reads of getIntent find no order id to
        // print.
        getIntent().removeExtra("BUNDLE");

        if (itemListFragment != null) {
            // The fragment's bottom app bar acts as the action bar of its activity
            itemListFragment.activity.setSupportActionBar(itemListFragment.bottomAppBar);
            if (itemListFragment.activity.getSupportActionBar() != null)
                itemListFragment.activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The pay button is only made visible when ActivityNavigator.isActive reports the
            // fragment's activity as active; otherwise its visibility is left as it was.
            if (ActivityNavigator.isActive(itemListFragment.activity))
                ViewUtils.setVisible(true, itemListFragment.fabPay);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ActivityNavigator.navigate(this, HomeActivity.class, null, true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        ActivityNavigator.navigate(this, HomeActivity.class, null, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DeviceUtils.isSunmiDevice()) {
            LcdDisplayManager.getInstance().sendOutletWelcome();
        }
    }
}
